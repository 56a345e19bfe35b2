/*
 * Lists the channels saved as favorites in a staggered grid and offers a bottom sheet of actions
 * for any channel. onAttach keeps the host activity, onCreateView opens the favorite DAO and
 * preferences, and initView wires the adapter's listeners. onResume and every favorite toggle
 * reload the whole list from the DAO through displayData. Item taps and the sheet's detail action
 * open PostDetailActivity with the channel as an extra and record its id with savePostId; when
 * shown from the grid they also ask MainActivity for an interstitial and a banner refresh. The
 * sheet's dialog lives in one field that each action dismisses and the dismiss listener clears.
 */
package com.obtemex.tvapp.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obtemex.tvapp.database.prefs.AppPreferences;
import com.obtemex.tvapp.favorite.db.AppDatabase;
import com.obtemex.tvapp.favorite.db.FavoriteDao;
import com.obtemex.tvapp.R;
import com.obtemex.tvapp.utils.Constant;
import com.obtemex.tvapp.utils.Tools;
import com.obtemex.tvapp.postdetail.PostDetailActivity;
import com.obtemex.tvapp.postdetail.MainActivity;
import com.obtemex.tvapp.channellist.ChannelAdapter;
import com.obtemex.tvapp.models.AppConfig;
import com.obtemex.tvapp.models.Channel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChannelListFragment extends Fragment {

    View rootView;
    /**
     * Host set in onAttach and used as the context for every view, DAO and preference call here,
     * so it must be set before onCreateView runs.
     */
    Activity activity;
    /**
     * Dialog of the sheet now on screen; each showBottomSheet call replaces it, and dismissing it
     * sets the field back to null.
     */
    private BottomSheetDialog mBottomSheetDialog;
    RecyclerView recyclerView;
    ChannelAdapter adapterChannel;
    FavoriteDao db;
    /**
     * Whether the sheet's channel was already a favorite when the sheet was built; it only picks
     * the favorite row's icon and label.
     */
    boolean flag_favorite;
    AppPreferences sharedPref;
    Tools tools;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        // The cast requires the context to be an Activity; the ad calls later go further and cast
        // it to MainActivity.
        this.activity = (Activity) ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.juiarcmpkpuvljh, container, false);
        // db, tools and sharedPref are set before initView because the layout choices and
        // listeners there read them.
        db = AppDatabase.getDb(activity).get();
        tools = new Tools(activity);
        sharedPref = new AppPreferences(activity);
        initView();
        return rootView;
    }

    private void initView() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        // The stored column position counts from zero, so a value of 0 gives one column and a
        // value of 2 gives three.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(sharedPref.getChannelColumnPosition() + 1,
                StaggeredGridLayoutManager.VERTICAL));
        adapterChannel = new ChannelAdapter(activity, new ArrayList<>());
        recyclerView.setAdapter(adapterChannel);
        // Only multi-column grids get small padding on all four sides; a single column is left at
        // the layout's own padding.
        if (sharedPref.getChannelColumnPosition() > 0) {
            recyclerView.setPadding(getResources().getDimensionPixelSize(R.dimen.spacing_small),
                    getResources().getDimensionPixelSize(R.dimen.spacing_small),
                    getResources().getDimensionPixelSize(R.dimen.spacing_small),
                    getResources().getDimensionPixelSize(R.dimen.spacing_small));
        }

        // on item list clicked
        adapterChannel.setOnItemClickListener((view, obj, position) -> {
            // Passes the whole Channel as an extra, then records its id through savePostId before
            // asking the host for an interstitial and a banner refresh.
            Intent intent = new Intent(activity, PostDetailActivity.class);
            intent.putExtra(Constant.EXTRA_CHANNEL, obj);
            startActivity(intent);

            // save history
            sharedPref.savePostId(obj.id);

            ((MainActivity) activity).showInterstitialAd();
            ((MainActivity) activity).updateBannerAd();
        });

        // The overflow button opens the sheet with is_fragment true, so the sheet's play and
        // detail actions may also request ads.
        adapterChannel.setOnItemOverflowClickListener((view, obj, pos) -> showBottomSheet(activity, activity.findViewById(R.id.parent_view), obj, true));

        adapterChannel.setOnItemFavoriteClickListener((holder, view, obj, position) -> {
            Tools.onItemFavoriteClicked(activity, holder, activity.findViewById(R.id.parent_view), db, obj);
            // The grid reloads 500 ms later on the main thread; because it rereads every favorite,
            // a channel just removed leaves the grid at that point.
            new Handler(Looper.getMainLooper()).postDelayed(
                    () -> displayData(db.getAllFavorite()), 500);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up favorites that changed while this fragment was not in
        // front.
        displayData(db.getAllFavorite());
    }

    /**
     * Replaces the adapter contents by resetting first and then setting the list with its size;
     * for example, 0 favorites shows lyt_no_favorite and 3 hide it.
     */
    private void displayData(final List<Channel> items) {
        adapterChannel.resetListData();
        adapterChannel.setListData(items, items.size());
        View lyt_no_fav = rootView.findViewById(R.id.lyt_no_favorite);
        if (items.size() > 0){
            lyt_no_fav.setVisibility(View.GONE);
        } else {
            lyt_no_fav.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The action sheet on a screen outside the main pager, through a headless instance of this
     * fragment.
     */
    public static void showChannelSheet(FragmentActivity activity, View parentView, Channel obj) {
        // Looking the fragment up by the tag "sheet" lets repeated calls reuse one instance, and
        // commitNow adds it at once so it is attached before showBottomSheet runs.
        ChannelListFragment fragment = (ChannelListFragment) activity.getSupportFragmentManager().findFragmentByTag("sheet");
        if (fragment == null) {
            fragment = new ChannelListFragment();
            activity.getSupportFragmentManager().beginTransaction().add(fragment, "sheet").commitNow();
        }
        // is_fragment false keeps the play and detail actions from casting the activity to
        // MainActivity for ads.
        fragment.showBottomSheet(activity, parentView, obj, false);
    }

    /**
     * Builds a new dialog for obj on each call; the is_fragment flag decides whether play and
     * detail also request ads from MainActivity.
     */
    public void showBottomSheet(Activity activity, View parent_view, Channel obj, boolean is_fragment) {
        View view = activity.getLayoutInflater().inflate(R.layout.pnvgzqzxi, null);
        // get theme
        AppPreferences sharedPref = new AppPreferences(activity);
        // The report and feedback address comes from the first stored AppConfig; if there are no
        // configs, the default assigned below is kept.
        List<AppConfig> apps = sharedPref.getAppsList();
        String email_feedback = "";
        if (apps != null && apps.size() > 0) {
            AppConfig app = apps.get(0);
            email_feedback = app.email_feedback_and_report;
        }
        FrameLayout bottom_sheet = view.findViewById(R.id.bottom_sheet);
        ImageView img = view.findViewById(R.id.sheet_image);
        TextView title = view.findViewById(R.id.sheet_title);
        TextView category = view.findViewById(R.id.sheet_category);

        // set image here
        if (!obj.image.equals("")) {
            // Spaces in the image URL are encoded before loading, so "a b.png" becomes
            // "a%20b.png"; a tenth-size thumbnail shows first, and every variant is disk cached.
            Glide.with(activity).load(obj.image.replace(" ", "%20"))
                    .thumbnail(0.1f)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(img);
            img.setVisibility(View.VISIBLE);
        } else {
            img.setVisibility(View.GONE);
        }

        title.setText(obj.title);
        // The category string is a comma list; ", " is normalized to "," before splitting, so
        // "News, Sports" shows "News".
        List<String> catList = new ArrayList<>(Arrays.asList(obj.category.replace(", ", ",").split(",")));
        if (catList.size() > 0) {
            category.setText(catList.get(0));
        }

        ImageView menuPlay = view.findViewById(R.id.img_play);
        ImageView menuFav = view.findViewById(R.id.img_favorite);
        ImageView menuDet = view.findViewById(R.id.img_detail);
        ImageView menuShare = view.findViewById(R.id.img_share);
        ImageView menuReport = view.findViewById(R.id.img_report);
        ImageView menuFeedback = view.findViewById(R.id.img_feedback);
        ImageView btnClose = view.findViewById(R.id.btn_close);

        // The dark theme swaps the sheet background and tints every icon, including close, with
        // the dark icon color; otherwise the default background and light icon color are used.
        if (sharedPref.getIsDarkTheme()) {
            bottom_sheet.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_rounded_dark));
            menuPlay.setColorFilter(ContextCompat.getColor(activity, R.color.color_dark_icon));
            menuFav.setColorFilter(ContextCompat.getColor(activity, R.color.color_dark_icon));
            menuDet.setColorFilter(ContextCompat.getColor(activity, R.color.color_dark_icon));
            menuShare.setColorFilter(ContextCompat.getColor(activity, R.color.color_dark_icon));
            menuReport.setColorFilter(ContextCompat.getColor(activity, R.color.color_dark_icon));
            menuFeedback.setColorFilter(ContextCompat.getColor(activity, R.color.color_dark_icon));
            btnClose.setColorFilter(ContextCompat.getColor(activity, R.color.color_dark_icon));
        } else {
            bottom_sheet.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_rounded_default));
            menuPlay.setColorFilter(ContextCompat.getColor(activity, R.color.color_light_icon));
            menuFav.setColorFilter(ContextCompat.getColor(activity, R.color.color_light_icon));
            menuDet.setColorFilter(ContextCompat.getColor(activity, R.color.color_light_icon));
            menuShare.setColorFilter(ContextCompat.getColor(activity, R.color.color_light_icon));
            menuReport.setColorFilter(ContextCompat.getColor(activity, R.color.color_light_icon));
            menuFeedback.setColorFilter(ContextCompat.getColor(activity, R.color.color_light_icon));
            btnClose.setColorFilter(ContextCompat.getColor(activity, R.color.color_light_icon));
        }

        LinearLayout lytPlay = view.findViewById(R.id.btn_play);
        LinearLayout lytFavorite = view.findViewById(R.id.btn_favorite);
        LinearLayout lytDetail = view.findViewById(R.id.btn_detail);
        LinearLayout lytShare = view.findViewById(R.id.sduczwnf);
        LinearLayout lytReport = view.findViewById(R.id.btn_report);
        LinearLayout lytFeedback = view.findViewById(R.id.btn_feedback);

        lytPlay.setOnClickListener(v -> {
            // Ads are requested only when playChannel returns true and the sheet was opened from
            // the grid fragment.
            if (Tools.playChannel(activity, parent_view, obj) && is_fragment) {
                ((MainActivity) activity).showInterstitialAd();
                ((MainActivity) activity).updateBannerAd();
            }

            mBottomSheetDialog.dismiss();
        });

        // Favorite state is read once, when the sheet is built; if the DAO holds the id, the row
        // shows the filled icon and one label, otherwise the outline icon and the other label.
        flag_favorite = db.getFavorite(obj.id) != null;
        if (flag_favorite) {
            menuFav.setImageResource(R.drawable.ic_menu_favorite);
            ((TextView) view.findViewById(R.id.txt_favorite)).setText(activity.getString(R.string.tsbweiwlgrhpsk));
        } else {
            menuFav.setImageResource(R.drawable.ic_menu_favorite_outline);
            ((TextView) view.findViewById(R.id.txt_favorite)).setText(activity.getString(R.string.vieslmng));
        }

        lytFavorite.setOnClickListener(v -> {
            // Toggles the favorite through Tools with menuFav as the view it updates, then reloads
            // the grid at once, unlike the 500 ms delay used by the grid's own favorite button.
            Tools.onItemFavoriteClicked(activity, menuFav, parent_view, db, obj);
            displayData(db.getAllFavorite());
            mBottomSheetDialog.dismiss();
        });

        lytDetail.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PostDetailActivity.class);
            intent.putExtra(Constant.EXTRA_CHANNEL, obj);
            activity.startActivity(intent);

            // Records the channel id the same way the grid's item tap does.
            sharedPref.savePostId(obj.id);

            if (is_fragment) {
                ((MainActivity) activity).showInterstitialAd();
                ((MainActivity) activity).updateBannerAd();
            }

            mBottomSheetDialog.dismiss();
        });

        lytShare.setOnClickListener(v -> {
            Tools.sharePost(activity, obj.title);
            mBottomSheetDialog.dismiss();
        });

        // A final copy is needed because email_feedback is reassigned above, and lambdas can only
        // capture effectively final locals.
        String feedbackEmail = email_feedback;
        lytReport.setOnClickListener(v -> {
            Tools.reportEmail(activity, feedbackEmail, obj.title, "");
            mBottomSheetDialog.dismiss();
        });

        lytFeedback.setOnClickListener(v -> {
            Tools.sendFeedback(activity, feedbackEmail);
            mBottomSheetDialog.dismiss();
        });

        btnClose.setOnClickListener(v -> mBottomSheetDialog.dismiss());

        // The style is chosen from two flags, RTL mode and dark theme, which give four
        // combinations; for example, RTL with the light theme uses SheetDialogLightRtl.
        if (Constant.rtlMode) {
            if (sharedPref.getIsDarkTheme()) {
                mBottomSheetDialog = new BottomSheetDialog(activity, R.style.SheetDialogDarkRtl);
            } else {
                mBottomSheetDialog = new BottomSheetDialog(activity, R.style.SheetDialogLightRtl);
            }
        } else {
            if (sharedPref.getIsDarkTheme()) {
                mBottomSheetDialog = new BottomSheetDialog(activity, R.style.SheetDialogDark);
            } else {
                mBottomSheetDialog = new BottomSheetDialog(activity, R.style.SheetDialogLight);
            }
        }

        // The action listeners read mBottomSheetDialog only when clicked, so assigning it here
        // before show is enough for their dismiss calls to reach this dialog.
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
        // Clearing the field on dismiss drops the reference to the closed dialog until the next
        // sheet is built.
        mBottomSheetDialog.setOnDismissListener(dialog -> mBottomSheetDialog = null);
    }
}
