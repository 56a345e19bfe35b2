/*
 * Lists FeaturedItem entries in a RecyclerView, each row showing a title and an image in the same
 * row layout. Each bind sets the title, then loads the image through Glide or hides the image view
 * when the image string is empty. Row taps go to the optional listener with the item and its
 * bind-time position. setListData swaps the backing list and resetListData clears the current one
 * in place, and both trigger a full refresh.
 */
package com.obtemex.tvapp.channellist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obtemex.tvapp.R;
import com.obtemex.tvapp.models.FeaturedItem;

import java.util.List;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    Context context;
    /**
     * Stored by reference, not copied, so clearing it also clears the caller's list.
     */
    private List<FeaturedItem> moreApps;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public MoreAppsAdapter(Context context, List<FeaturedItem> moreApps) {
        this.moreApps = moreApps;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView moreAppsTitle;
        public ImageView moreAppsImage;
        public LinearLayout lytParent;

        public ViewHolder(View v) {
            super(v);
            moreAppsTitle = v.findViewById(R.id.more_apps_title);
            moreAppsImage = v.findViewById(R.id.more_apps_image);
            lytParent = v.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_apps, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final FeaturedItem ma = moreApps.get(position);
        holder.moreAppsTitle.setText(ma.title);
        // Spaces are encoded as %20 before the load. A tenth-size thumbnail appears first, all
        // versions are kept in Glide's disk cache, and the image is center cropped.
        if (!ma.image.equals("")) {
            Glide.with(context).load(ma.image.replace(" ", "%20"))
                    .thumbnail(0.1f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(holder.moreAppsImage);
            holder.moreAppsImage.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the row collapses the space the image would take.
            holder.moreAppsImage.setVisibility(View.GONE);
        }

        // Without a listener the tap is ignored. With one, the listener gets the item and the
        // position captured when this row was bound.
        holder.lytParent.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, ma, position);
            }
        });
    }

    public void setListData(List<FeaturedItem> moreApps) {
        this.moreApps = moreApps;
        notifyDataSetChanged();
    }

    public void resetListData() {
        this.moreApps.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return moreApps.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, FeaturedItem ma, int position);
    }
}
