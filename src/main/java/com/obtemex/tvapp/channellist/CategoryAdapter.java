/*
 * Binds a list of Category items to RecyclerView rows, choosing a grid or list row layout from the
 * stored category column preference each time a holder is created. Each bind sets the name, then
 * either loads the image with Glide or hides the image view when the image string is empty. It
 * also wires a row click to the optional listener. setListData swaps in a new list and
 * resetListData empties the current one, and both then refresh the whole list.
 */
package com.obtemex.tvapp.channellist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obtemex.tvapp.database.prefs.AppPreferences;
import com.obtemex.tvapp.R;
import com.obtemex.tvapp.models.Category;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    Context context;
    AppPreferences sharedPref;

    /**
     * Held by reference, not copied, so resetListData also clears the list the caller passed in.
     */
    private List<Category> categories;

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public CategoryAdapter(Context context, List<Category> items) {
        this.categories = items;
        this.context = context;
        this.sharedPref = new AppPreferences(context);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView categoryName;
        public ImageView categoryImage;
        public LinearLayout lytParent;

        public ViewHolder(View v) {
            super(v);
            categoryName = v.findViewById(R.id.category_name);
            categoryImage = v.findViewById(R.id.category_image);
            lytParent = v.findViewById(R.id.lyt_parent);
        }
    }

    @NonNull
    @Override
    public CategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any value above zero selects the grid row and zero or less selects the list row. The
        // choice is made per created holder, so holders already in use keep their layout until
        // they are recreated.
        if (sharedPref.getCategoryColumnPosition() > 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_grid, parent, false);
            return new ViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_list, parent, false);
            return new ViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Category c = categories.get(position);
        holder.categoryName.setText(c.name);

        // Spaces in the URL are encoded as %20 before loading. thumbnail(0.1f) shows a tenth-size
        // preview first, and DiskCacheStrategy.ALL keeps both the source and the cropped result on
        // disk.
        if (!c.image.equals("")) {
            Glide.with(context).load(c.image.replace(" ", "%20"))
                    .thumbnail(0.1f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(holder.categoryImage);
            holder.categoryImage.setVisibility(View.VISIBLE);
        } else {
            holder.categoryImage.setVisibility(View.GONE);
        }

        // The lambda captures the item and position as they were at bind time, and a click does
        // nothing while no listener is set.
        holder.lytParent.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, c, position);
            }
        });
    }

    public void setListData(List<Category> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    public void resetListData() {
        this.categories.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Category c, int position);
    }
}
