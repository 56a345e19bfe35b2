/*
 * Shows a list of Channel objects as related-channel rows in a RecyclerView, with the row count
 * capped at Constant.MAX_RELATED_CHANNELS. Each bind fills the title, first category and
 * Glide-loaded image, tints the icons from the dark-theme preference, and asks FavoriteDao whether
 * the channel is a favorite to pick the heart icon. Taps, long presses, the overflow button and
 * the favorite button are passed to optional listeners that the caller sets. The row whose channel
 * id matches the stored post id is collapsed rather than removed. setListData replaces the backing
 * list, and resetListData empties it in place.
 */
package com.obtemex.tvapp.channellist;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obtemex.tvapp.database.prefs.AppPreferences;
import com.obtemex.tvapp.favorite.db.AppDatabase;
import com.obtemex.tvapp.favorite.db.FavoriteDao;
import com.obtemex.tvapp.R;
import com.obtemex.tvapp.utils.Constant;
import com.obtemex.tvapp.utils.Tools;
import com.obtemex.tvapp.models.Channel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChannelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Channel> channels;
    private OnItemClickListener onItemClickListener;
    private OnItemOverflowClickListener onItemOverflowClickListener;
    private OnItemFavoriteClickListener onItemFavoriteClickListener;

    FavoriteDao db;
    AppPreferences sharedPref;
    /**
     * Scratch value written on every bind. It only holds the favorite state of the row bound most
     * recently.
     */
    boolean flag_favorite;
    Context context;
    boolean showHeader;
    boolean loading;
    /**
     * Every row uses the same layout, so this constant is the only view type getItemViewType
     * returns.
     */
    private final int itemViewType = 1;
    Tools tools;

    public ChannelListAdapter(Context context, List<Channel> channels, boolean showHeader) {
        this.channels = channels;
        this.context = context;
        // The DAO is fetched once and reused for the favorite lookup made on every bind.
        this.db = AppDatabase.getDb(context).get();
        this.showHeader = showHeader;
        sharedPref = new AppPreferences(context);
        // The cast means the adapter must be built with an Activity context; an application
        // context throws ClassCastException here.
        this.tools = new Tools((Activity) context);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }

    public void setOnItemOverflowClickListener(final OnItemOverflowClickListener mItemOverflowClickListener) {
        this.onItemOverflowClickListener = mItemOverflowClickListener;
    }

    public void setOnItemFavoriteClickListener(final OnItemFavoriteClickListener onItemFavoriteClickListener) {
        this.onItemFavoriteClickListener = onItemFavoriteClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_related_channel, viewGroup, false);
        return new OriginalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final Channel channel = channels.get(position);
            final OriginalViewHolder v = (OriginalViewHolder) holder;

            v.postTitle.setText(channel.title);
            // only the first category is shown
            List<String> catList = new ArrayList<>(Arrays.asList(channel.category.replace(", ", ",").split(",")));
            if (catList.size() > 0) {
                v.postCategory.setText(catList.get(0));
            }
            // The tint is set on every bind because recycled holders keep whatever tint they had
            // before.
            if (sharedPref.getIsDarkTheme()) {
                v.btnFavorite.setColorFilter(ContextCompat.getColor(context, R.color.color_dark_icon), PorterDuff.Mode.SRC_IN);
                v.btnMoreOptions.setColorFilter(ContextCompat.getColor(context, R.color.color_dark_icon), PorterDuff.Mode.SRC_IN);
            } else {
                v.btnFavorite.setColorFilter(ContextCompat.getColor(context, R.color.color_light_icon), PorterDuff.Mode.SRC_IN);
                v.btnMoreOptions.setColorFilter(ContextCompat.getColor(context, R.color.color_light_icon), PorterDuff.Mode.SRC_IN);
            }
            // An empty image string hides the view, so a recycled row does not show a previous
            // channel's picture. Spaces are encoded as %20 before loading, and thumbnail(0.1f)
            // shows a preview at a tenth of full size first.
            if (!channel.image.equals("")) {
                Glide.with(context).load(channel.image.replace(" ", "%20"))
                        .thumbnail(0.1f)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(v.postImage);
                v.postImage.setVisibility(View.VISIBLE);
            } else {
                v.postImage.setVisibility(View.GONE);
            }

            // The lambdas capture position at bind time, so listeners get the position the row had
            // when it was last bound.
            v.lytParent.setOnClickListener(view -> {
                if(onItemClickListener !=null) {
                    onItemClickListener.onItemClick(view, channel, position);
                }
            });

            v.lytParent.setOnLongClickListener(view -> {
                if(onItemOverflowClickListener !=null) {
                    onItemOverflowClickListener.onItemOverflowClick(view, channel, position);
                }
                // Returning true consumes the long press even when no listener is set, so no
                // normal click follows it.
                return true;
            });

            v.btnMoreOptions.setOnClickListener(view -> {
                if(onItemOverflowClickListener !=null) {
                    onItemOverflowClickListener.onItemOverflowClick(view, channel, position);
                }
            });

            // A non-null result from the DAO means the channel id is stored as a favorite. This
            // query runs each time a row is bound.
            flag_favorite = db.getFavorite(channel.id) != null;
            if (flag_favorite) {
                v.btnFavorite.setImageResource(R.drawable.ic_menu_favorite);
            } else {
                v.btnFavorite.setImageResource(R.drawable.ic_menu_favorite_outline);
            }

            v.btnFavorite.setOnClickListener(view -> {
                if(onItemFavoriteClickListener !=null) {
                    // The holder is passed along so the listener can change this row's favorite
                    // icon directly.
                    onItemFavoriteClickListener.onItemFavoriteClick(v, view, channel, position);
                }
            });

            // hide the entry for the channel that is currently open
            if (channel.id.equals(sharedPref.getPostId())) {
                // The row stays in the adapter and still counts toward the item cap; only its
                // content view is collapsed.
                v.lytRelated.setVisibility(View.GONE);
            } else {
                v.lytRelated.setVisibility(View.VISIBLE);
            }

        }
    }

    public void setListData(List<Channel> channels) {
        this.channels = channels;
        notifyDataSetChanged();
    }

    public void resetListData() {
        // This clears the caller's own list object, so that list must be mutable.
        channels.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With 25 channels and a cap of 8, only the first 8 are bound.
        return Math.min(channels.size(), Constant.MAX_RELATED_CHANNELS);
    }

    @Override
    public int getItemViewType(int position) {
        return itemViewType;
    }

    /**
     * Caches the row's child views once, so binding does no findViewById lookups.
     */
    public static class OriginalViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout lytParent;
        public LinearLayout lytRelated;
        public TextView postTitle;
        public ImageView postImage;
        public ImageView btnFavorite;
        public ImageView btnMoreOptions;
        public TextView postCategory;

        public OriginalViewHolder(View v) {
            super(v);
            postTitle = v.findViewById(R.id.post_title);
            postCategory = v.findViewById(R.id.post_category);
            postImage = v.findViewById(R.id.post_image);
            btnFavorite = v.findViewById(R.id.btn_favorite);
            btnMoreOptions = v.findViewById(R.id.btn_more_options);
            lytParent = v.findViewById(R.id.lyt_parent);
            lytRelated = v.findViewById(R.id.item_view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Channel obj, int position);
    }

    public interface OnItemOverflowClickListener {
        void onItemOverflowClick(View view, Channel obj, int position);
    }

    public interface OnItemFavoriteClickListener {
        /**
         * Unlike the other listeners, this one also gets the holder so it can update the row.
         */
        void onItemFavoriteClick(OriginalViewHolder viewHolder, View view, Channel obj, int position);
    }

}
