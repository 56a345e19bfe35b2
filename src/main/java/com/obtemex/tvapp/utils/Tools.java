/*
 * Static helpers shared by the screens. They apply the saved light or dark theme and bar colours,
 * set up toolbars, show a blocking warning and a view-type choice dialog, and toggle a channel's
 * favourite row in a FavoriteDao. They also send a channel's stream to the YouTube or the generic
 * player and launch share and e-mail intents. Theme choices are read from AppPreferences on every
 * call rather than kept. The view-type dialog compares the shared static
 * Constant.selectedChannelPosition with the stored choice.
 */
package com.obtemex.tvapp.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.obtemex.tvapp.R;
import com.obtemex.tvapp.channellist.ChannelAdapter;
import com.obtemex.tvapp.channellist.TypeListAdapter;
import com.obtemex.tvapp.database.prefs.AppPreferences;
import com.obtemex.tvapp.favorite.db.FavoriteDao;
import com.obtemex.tvapp.models.Channel;
import com.obtemex.tvapp.postdetail.VideoPlayerActivity;
import com.obtemex.tvapp.postdetail.YoutubePlayerActivity;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

/**
 * Shared helpers for theme, toolbar, dialogs, favourites, sharing and e-mail.
 */
public class Tools {

    /**
     * Log tag used for the failures that are caught here.
     */
    public static final String TAG = "Tools";

    /**
     * Set by the constructor, while every static helper takes its activity as a parameter instead.
     */
    Activity activity;

    public Tools(Activity activity) {
        this.activity = activity;
    }

    // Must run before setContentView.
    public static void getTheme(Activity activity) {
        AppPreferences sharedPref = new AppPreferences(activity);
        // The dark flag is read anew on each call, so a changed preference takes effect on the
        // next creation.
        if (sharedPref.getIsDarkTheme()) {
            activity.setTheme(R.style.AppDarkTheme);
        } else {
            activity.setTheme(R.style.AppTheme);
        }
    }

    public static void setNavigation(Activity activity) {
        AppPreferences sharedPref = new AppPreferences(activity);
        Window window = activity.getWindow();
        // The dark theme uses the dark background and dark bottom-navigation colours, and the
        // light theme uses colorPrimaryDark and the light bottom-navigation colour.
        if (sharedPref.getIsDarkTheme()) {
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.color_dark_background));
            window.setNavigationBarColor(ContextCompat.getColor(activity, R.color.color_dark_bottom_navigation));
        } else {
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
            window.setNavigationBarColor(ContextCompat.getColor(activity, R.color.color_light_bottom_navigation));
        }
    }

    // No decoding: the key is used as it is.
    public static String decodeJson(String code) {
        return code;
    }

    public static boolean isVpnConnectionAvailable() {
        try {
            // Reports a VPN when any interface that is up has a name starting with tun, ppp or
            // pptp. A SocketException while listing interfaces is logged and counts as no VPN.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = networkInterface.getName();
                if (networkInterface.isUp() && (name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("pptp"))) {
                    return true;
                }
            }
        } catch (SocketException e) {
            Log.d(TAG, "network interfaces: " + e.getMessage());
        }
        return false;
    }

    public static void showWarningDialog(Activity activity, String title, String message) {
        // Back presses and outside touches are disabled, so the positive button, which finishes
        // the activity, is the only way out.
        new MaterialAlertDialogBuilder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.vbdguoxerbxcrzc), (dialog, which) -> activity.finish())
                .show();
    }

    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, String title, boolean showBackButton) {
        // The toolbar must become the support action bar first, because only then does
        // getSupportActionBar return the bar that receives the title and up arrow.
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(showBackButton);
        }
    }

    public static void changeChannelViewType(Activity activity, int theme) {
        AppPreferences sharedPref = new AppPreferences(activity);
        // Not cancelable: the dialog closes only through one of its two buttons.
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity, theme)
                .setView(R.layout.ulzhwosz).setCancelable(false)
                .setPositiveButton(R.string.vbdguoxerbxcrzc, (dialogInterface, which) -> {
                    // Saves and recreates only when the choice changed.
                    if (sharedPref.getChannelColumnPosition() != Constant.selectedChannelPosition) {
                        sharedPref.setChannelColumnPosition(Constant.selectedChannelPosition);
                        // recreate restarts the activity, so onCreate runs again under the newly
                        // stored value.
                        activity.recreate();
                    }
                    dialogInterface.dismiss();
                }).setNegativeButton(R.string.qusiedjmaucpruxsf, (dialogInterface, which) -> dialogInterface.dismiss()).show();
        // The dialog's views exist only after show().
        TextView dialogTitle = dialog.findViewById(R.id.dialog_title);
        dialogTitle.setText(activity.getString(R.string.title_channel_view_type));
        // Order must match stored positions 0, 1 and 2.
        String[] channel_col_list = new String[]{activity.getString(R.string.ganoboaporswouaob), activity.getString(R.string.efbqxukz), activity.getString(R.string.cnxcchtyxg)};
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        TypeListAdapter typeListAdapter = new TypeListAdapter(activity, new ArrayList<>());
        typeListAdapter.setListData(Arrays.asList(channel_col_list));
        recyclerView.setAdapter(typeListAdapter);

        // select the saved row
        recyclerView.postDelayed(() -> Objects.requireNonNull(recyclerView.findViewHolderForAdapterPosition(sharedPref.getChannelColumnPosition())).itemView.performClick(), 0);
    }

    public static void onItemFavoriteClicked(Activity activity, ChannelAdapter.OriginalViewHolder holder, View parentView, FavoriteDao db, Channel obj) {
        // This overload takes the favourite button from a ChannelAdapter row holder and delegates
        // to the icon version.
        onItemFavoriteClicked(activity, holder.btnFavorite, parentView, db, obj);
    }

    public static void onItemFavoriteClicked(Activity activity, ImageView favoriteIcon, View parentView, FavoriteDao db, Channel obj) {
        // Lookup is by channel id. An existing row is deleted and the icon becomes the outline.
        // Otherwise a row is added with the current time in milliseconds and the channel's fields,
        // and the icon becomes filled. Because of the lookup, one channel is never added twice
        // through this path.
        if (db.getFavorite(obj.id) != null) {
            db.deleteFavorite(obj.id);
            favoriteIcon.setImageResource(R.drawable.ic_menu_favorite_outline);
            showMessage(parentView, activity.getString(R.string.wpsggmzbmqxcnalf));
        } else {
            db.addFavorite(System.currentTimeMillis(), obj.id, obj.category, obj.title, obj.image, obj.description, obj.streaming_url, obj.user_agent);
            favoriteIcon.setImageResource(R.drawable.ic_menu_favorite);
            showMessage(parentView, activity.getString(R.string.mhnsxylj));
        }
    }

    /**
     * Only http(s) URLs are opened. A YouTube host anywhere in the URL selects the YouTube player;
     * everything else goes to the generic player. Returns whether a player was opened.
     */
    public static boolean playChannel(Activity activity, View parentView, Channel channel) {
        String streamingUrl = channel.streaming_url;
        if (streamingUrl.startsWith("http://") || streamingUrl.startsWith("https://")) {
            Intent intent;
            if (streamingUrl.contains("youtu.be") || streamingUrl.contains("youtube.com")) {
                intent = new Intent(activity, YoutubePlayerActivity.class);
            } else {
                intent = new Intent(activity, VideoPlayerActivity.class);
            }
            // Both players read their stream from this same "video_url" extra.
            intent.putExtra("video_url", streamingUrl);
            activity.startActivity(intent);
            return true;
        }
        showMessage(parentView, "Whoops, Invalid video format");
        return false;
    }

    public static void showMessage(View parentView, String message) {
        // Snackbar searches upward from parentView for a suitable parent to show in.
        Snackbar.make(parentView, message, Snackbar.LENGTH_SHORT).show();
    }

    public static void sharePost(Activity activity, String title) {
        // Sends plain text with the title as the subject. The body is the title, a blank line, and
        // the app's Play Store page built from its package name. The chooser always asks which app
        // to use.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n\n" + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.title_share)));
    }

    public static void reportEmail(Activity activity, String email, String title, String message) {
        // ACTION_SENDTO with a mailto URI restricts handlers to e-mail apps. With none installed,
        // the exception is logged and nothing opens.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.d(TAG, "no e-mail app: " + e.getMessage());
        }
    }

    public static void sendFeedback(Activity activity, String email) {
        // Works like reportEmail, but the subject is the app name and no body is set.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.d(TAG, "no e-mail app: " + e.getMessage());
        }
    }
}
