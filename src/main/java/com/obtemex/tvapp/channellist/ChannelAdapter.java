/*
 * Shows channels in a RecyclerView that mixes channel rows with native ad rows. When native ads
 * are enabled, setListData inserts title-less Channel placeholders into the supplied list, at a
 * start index and interval chosen from the main ad network and the column preference.
 * getItemViewType then reports entries with a null or empty title as ads, onCreateViewHolder
 * inflates a matching layout, and onBindViewHolder either fills the channel row or loads an ad
 * into a NativeAdViewHolder. Channel rows show the first category, the image and a favorite icon
 * read from the favorites DAO on each bind, and they route taps to optional listeners. Ad rows
 * span every column of the staggered grid.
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solodroid.ads.sdk.format.NativeAdViewHolder;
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

public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    boolean showHeader;
    private OnItemClickListener onItemClickListener;
    private OnItemOverflowClickListener onItemOverflowClickListener;
    private OnItemFavoriteClickListener onItemFavoriteClickListener;
    private List<Channel> channels;
    Context context;
    FavoriteDao db;
    AppPreferences sharedPref;
    Tools tools;
    /**
     * The two view type codes returned by getItemViewType and compared in onCreateViewHolder and
     * in the full-span decision.
     */
    private final int viewTypeItem = 0;
    private final int viewTypeAd = 1;
    /**
     * Overwritten on every channel bind with that row's favorite state, and used only to pick the
     * icon in the same bind.
     */
    boolean flag_favorite;


    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.onItemClickListener = mItemClickListener;
    }

    public void setOnItemOverflowClickListener(final OnItemOverflowClickListener mItemOverflowClickListener) {
        this.onItemOverflowClickListener = mItemOverflowClickListener;
    }

    public void setOnItemFavoriteClickListener(final OnItemFavoriteClickListener mItemFavoriteClickListener) {
        this.onItemFavoriteClickListener = mItemFavoriteClickListener;
    }

    public ChannelAdapter(Context context, List<Channel> channels) {
        this.channels = channels;
        this.context = context;
        this.db = AppDatabase.getDb(context).get();
        this.sharedPref = new AppPreferences(context);
        // The context is cast to Activity, so the adapter must be built with an Activity context
        // or construction throws a ClassCastException.
        this.tools = new Tools((Activity) context);
    }

    public static class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView postTitle;
        public TextView postCategory;
        public ImageView postImage, btnFavorite, btnMoreOptions;
        public LinearLayout lytParent;

        public OriginalViewHolder(View v) {
            super(v);
            postTitle = v.findViewById(R.id.post_title);
            postCategory = v.findViewById(R.id.post_category);
            postImage = v.findViewById(R.id.post_image);
            btnFavorite = v.findViewById(R.id.btn_favorite);
            btnMoreOptions = v.findViewById(R.id.btn_more_options);
            lytParent = v.findViewById(R.id.lyt_parent);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == viewTypeItem) {
            // A column position above zero picks the grid channel row, otherwise the list row is
            // used.
            if (sharedPref.getChannelColumnPosition() > 0) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_grid, parent, false);
                vh = new OriginalViewHolder(v);
            } else {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_list, parent, false);
                vh = new OriginalViewHolder(v);
            }
        } else if (viewType == viewTypeAd) {
            View v;
            // native_ad_style picks the ad layout: "radio" uses the ad SDK's radio layout, "news"
            // uses the app's media layout, and any other value uses the default native ad layout.
            if (Constant.native_ad_style.equals("radio")) {
                v = LayoutInflater.from(parent.getContext()).inflate(com.solodroid.ads.sdk.R.layout.view_native_ad_radio, parent, false);
            } else if (Constant.native_ad_style.equals("news")) {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_native_ad_media, parent, false);
            } else {
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_native_ad, parent, false);
            }
            vh = new NativeAdViewHolder(v);
        } else {
            // Any view type other than the two known codes falls back to a list channel row.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_list, parent, false);
            vh = new OriginalViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final Channel p = channels.get(position);
            OriginalViewHolder vItem = (OriginalViewHolder) holder;
            vItem.postTitle.setText(p.title);
            // Categories come as one comma separated string, and ", " is normalized to "," before
            // splitting. For example, "News, Sports" becomes ["News", "Sports"] and only "News" is
            // shown.
            List<String> targetList = new ArrayList<>(Arrays.asList(p.category.replace(", ", ",").split(",")));
            if (targetList.size() > 0) {
                vItem.postCategory.setText(targetList.get(0));
            }

            // Both icon buttons are tinted with SRC_IN, so each drawable keeps its shape but takes
            // the theme's icon color.
            if (sharedPref.getIsDarkTheme()){
                vItem.btnFavorite.setColorFilter(ContextCompat.getColor(context, R.color.color_dark_icon), PorterDuff.Mode.SRC_IN);
                vItem.btnMoreOptions.setColorFilter(ContextCompat.getColor(context, R.color.color_dark_icon), PorterDuff.Mode.SRC_IN);
            } else {
                vItem.btnFavorite.setColorFilter(ContextCompat.getColor(context, R.color.color_light_icon), PorterDuff.Mode.SRC_IN);
                vItem.btnMoreOptions.setColorFilter(ContextCompat.getColor(context, R.color.color_light_icon), PorterDuff.Mode.SRC_IN);
            }

            // Spaces are encoded as %20, a tenth-size thumbnail loads first, every version is disk
            // cached and the result is center cropped. An empty image string hides the view
            // instead.
            if (!p.image.equals("")) {
                Glide.with(context).load(p.image.replace(" ", "%20"))
                        .thumbnail(0.1f)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into(vItem.postImage);
                vItem.postImage.setVisibility(View.VISIBLE);
            } else {
                vItem.postImage.setVisibility(View.GONE);
            }

            vItem.lytParent.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, p, position);
                }
            });

            // A long press opens the same overflow action as the more-options button. Returning
            // true consumes the long press, so no regular click follows it.
            vItem.lytParent.setOnLongClickListener(view -> {
                if (onItemOverflowClickListener != null) {
                    onItemOverflowClickListener.onItemOverflowClick(view, p, position);
                }
                return true;
            });

            vItem.btnMoreOptions.setOnClickListener(view -> {
                if (onItemOverflowClickListener != null) {
                    onItemOverflowClickListener.onItemOverflowClick(view, p, position);
                }
            });

            // The favorite state is looked up by channel id on every bind. A non-null record shows
            // the filled icon, otherwise the outline icon is shown.
            flag_favorite = db.getFavorite(p.id) != null;
            if (flag_favorite) {
                vItem.btnFavorite.setImageResource(R.drawable.ic_menu_favorite);
            } else {
                vItem.btnFavorite.setImageResource(R.drawable.ic_menu_favorite_outline);
            }
            vItem.btnFavorite.setOnClickListener(view -> {
                if (onItemFavoriteClickListener != null) {
                    // The holder is passed along with the view, giving the listener access to this
                    // row's favorite icon.
                    onItemFavoriteClickListener.onItemFavoriteClick(vItem, view, p, position);
                }
            });

        } else if (holder instanceof NativeAdViewHolder) {
            NativeAdViewHolder vItem = (NativeAdViewHolder) holder;
            // Loading settings come from the global ad configuration in Constant, together with
            // the current theme and the light and dark background colors.
            vItem.loadNativeAd(context,
                    Constant.ad_status,
                    1,
                    Constant.main_ad,
                    Constant.backup_ad,
                    Constant.admob_native_unit_id,
                    Constant.ad_manager_native_unit_id,
                    Constant.fan_native_unit_id,
                    Constant.applovin_native_manual_unit_id,
                    sharedPref.getIsDarkTheme(),
                    false,
                    Constant.native_ad_style,
                    R.color.color_light_native_ad_background,
                    R.color.color_dark_native_ad_background
            );
            if (sharedPref.getIsDarkTheme()) {
                vItem.setNativeAdBackgroundResource(R.drawable.bg_native_dark);
            } else {
                vItem.setNativeAdBackgroundResource(R.drawable.bg_native_light);
            }
            // In list mode (column position 0) the ad gets large left and right margins and small
            // top and bottom ones. In grid modes it gets small margins on all sides.
            if (sharedPref.getChannelColumnPosition() == 0) {
                vItem.setNativeAdMargin(context.getResources().getDimensionPixelOffset(R.dimen.spacing_large),
                        context.getResources().getDimensionPixelOffset(R.dimen.spacing_small),
                        context.getResources().getDimensionPixelOffset(R.dimen.spacing_large),
                        context.getResources().getDimensionPixelOffset(R.dimen.spacing_small)
                );
            } else {
                vItem.setNativeAdMargin(context.getResources().getDimensionPixelOffset(R.dimen.spacing_small),
                        context.getResources().getDimensionPixelOffset(R.dimen.spacing_small),
                        context.getResources().getDimensionPixelOffset(R.dimen.spacing_small),
                        context.getResources().getDimensionPixelOffset(R.dimen.spacing_small)
                );
            }
            vItem.setNativeAdPadding(context.getResources().getDimensionPixelOffset(R.dimen.spacing_small),
                    context.getResources().getDimensionPixelOffset(R.dimen.spacing_small),
                    context.getResources().getDimensionPixelOffset(R.dimen.spacing_small),
                    context.getResources().getDimensionPixelOffset(R.dimen.spacing_small)
            );
        }
        // This cast requires the RecyclerView to use a StaggeredGridLayoutManager. Ad rows are set
        // to full span so they stretch across all columns, while channel rows take one column.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.setFullSpan(getItemViewType(position) == viewTypeAd);
    }

    @Override
    public int getItemViewType(int position) {
        // The type is decided by content. A non-null channel with a non-empty title is a channel
        // row, one with a null or empty title is an ad placeholder, and a null entry is treated as
        // a channel row.
        Channel c = channels.get(position);
        if (c != null) {
            if (c.title != null && !c.title.equals("")) {
                return viewTypeItem;
            }
            return viewTypeAd;
        }
        return viewTypeItem;
    }

    /**
     * The list is stored by reference, and with native ads enabled the placeholders are inserted
     * into that same list, so the caller's list also gains the ad entries. totalPosts decides how
     * many ads are placed.
     */
    public void setListData(List<Channel> channels, int totalPosts) {
        if (Constant.show_native_ad_channel_list) {
            this.channels = channels;
            insertData(channels, totalPosts);
            // The refresh runs after insertion so the redrawn list already includes the ad
            // entries.
            notifyDataSetChanged();
        } else {
            this.channels = channels;
            notifyDataSetChanged();
        }
    }

    private void insertData(List<Channel> channels, int totalPosts) {
        // Only the listed ad network names insert placeholders, and any other main_ad value leaves
        // the list unchanged.
        switch (Constant.main_ad) {
            case "applovin_max":
            case "fan":
            case "admob":
            case "facebook":
            case "google_ad_manager":
            case "applovin":
            case "startapp":
                // Column positions 1 and 2 use the two grid settings and every other value uses
                // the list settings. Each setting supplies a start index and an interval.
                if (sharedPref.getChannelColumnPosition() == 1) {
                    insertNativeAd(channels, totalPosts, Constant.native_ad_index_grid2, Constant.native_ad_interval_grid2);
                } else if (sharedPref.getChannelColumnPosition() == 2) {
                    insertNativeAd(channels, totalPosts, Constant.native_ad_index_grid3, Constant.native_ad_interval_grid3);
                } else {
                    insertNativeAd(channels, totalPosts, Constant.native_ad_index_list, Constant.native_ad_interval_list);
                }
                break;
            default:
                break;
        }
    }

    // Empty placeholder channels (no title) are shown as native ads
    private void insertNativeAd(List<Channel> channels, int totalPosts, int adPosition, int adInterval) {
        // interval rounds totalPosts down to a multiple of adInterval, or uses one adInterval when
        // there are fewer posts. For example, totalPosts 25, adInterval 8 and adPosition 4 give
        // interval 24 and adInsert 28, so placeholders go at 4, 12 and 20. With totalPosts 5 the
        // span is 8, so only index 4 gets one.
        int interval = (totalPosts >= adInterval) ? (totalPosts / adInterval) * adInterval : adInterval;
        int adInsert = interval + adPosition;
        // Nothing is inserted when the list is shorter than the start index.
        if (channels.size() >= adPosition) {
            for (int i = adPosition; i < adInsert; i += adInterval) {
                Channel a = new Channel();
                // Each insert shifts later entries right, so every index counts the placeholders
                // already added before it.
                channels.add(i, a);
            }
        }
    }

    /**
     * Clears the stored list in place, which is the same list the caller passed in.
     */
    public void resetListData() {
        this.channels.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Channel p, int position);
    }

    public interface OnItemOverflowClickListener {
        void onItemOverflowClick(View view, Channel p, int position);
    }

    public interface OnItemFavoriteClickListener {
        void onItemFavoriteClick(OriginalViewHolder holder, View view, Channel p, int position);
    }

}
