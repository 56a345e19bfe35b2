/*
 * Robolectric tests that reach each secondary screen by clicking the real view the app uses, then
 * building the next activity from the intent that click started. Each test starts MainActivity
 * through ConfigServer with the sample config JSON. Some tests first edit that JSON with a string
 * or regex replacement, so one config flag changes per test. The helpers chain together: open
 * clicks a view, next takes the started intent and checks its component, and row measures and lays
 * out a RecyclerView so its view holders exist before rows are read. Results are checked through
 * AppPreferences and the favourites DAO, which the clicks write to.
 */
package com.obtemex.tvapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obtemex.tvapp.database.prefs.AppPreferences;
import com.obtemex.tvapp.favorite.db.AppDatabase;
import com.obtemex.tvapp.favorite.db.FavoriteDao;
import com.obtemex.tvapp.fragments.PostFragment;
import com.obtemex.tvapp.models.Channel;
import com.obtemex.tvapp.postdetail.MainActivity;
import com.obtemex.tvapp.postdetail.PostDetailActivity;
import com.obtemex.tvapp.postdetail.SearchActivity;
import com.obtemex.tvapp.postdetail.SettingsTabsActivity;
import com.obtemex.tvapp.postdetail.SplashActivity;
import com.obtemex.tvapp.postdetail.VideoPlayerActivity;
import com.obtemex.tvapp.postdetail.WebViewActivity;
import com.obtemex.tvapp.postdetail.YoutubePlayerActivity;
import com.obtemex.tvapp.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

/** Jobs 8-12 and 14: the screens opened from the main screen, each reached the way the app reaches it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    // Job 8
    @Test
    public void searchButtonFindsChannelsByTextAndOpensAResult() throws Exception {
        MainActivity main = ConfigServer.startMain(ConfigServer.sampleConfig());
        SearchActivity search = open(SearchActivity.class, main, R.id.btn_search);
        EditText edtSearch = search.findViewById(R.id.edt_search);
        RecyclerView results = search.findViewById(R.id.recycler_view_result);

        // Only setting the text is needed to produce results, so filtering runs on each text
        // change with no submit step. The lower-case query still finds "Stadium Live".
        edtSearch.setText("stadium");
        assertEquals(Collections.singletonList("Stadium Live"), titles(results));
        // A result row click must both start PostDetailActivity with the Channel as a Serializable
        // extra and save its id in AppPreferences. The next two assertions check each of these.
        row(results, 0).findViewById(R.id.lyt_parent).performClick();
        Intent detail = next(PostDetailActivity.class);
        assertEquals("103", ((Channel) detail.getSerializableExtra(Constant.EXTRA_CHANNEL)).id);
        assertEquals("103", new AppPreferences(search).getPostId());

        // the overflow button and a long press open the channel sheet, as on the home page
        row(results, 0).findViewById(R.id.btn_more_options).performClick();
        assertEquals("Stadium Live", sheetTitle());
        // Dismissing first makes the long-press check meaningful. Without it, a long press that
        // opened nothing would leave the first sheet as the latest showing dialog, and sheetTitle
        // would still pass.
        ShadowDialog.getLatestDialog().dismiss();
        // performLongClick returns true only when a long-click listener consumed the event.
        assertTrue(row(results, 0).findViewById(R.id.lyt_parent).performLongClick());
        assertEquals("Stadium Live", sheetTitle());

        // A query that matches nothing empties the list and shows lyt_no_result. A blank query,
        // checked in the next test, keeps that layout GONE.
        edtSearch.setText("nothing like this");
        assertEquals(0, results.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.lyt_no_result).getVisibility());
    }

    @Test
    public void searchMatchesTitleOrCategoryIgnoringCaseAndChipsByCategory() throws Exception {
        MainActivity main = ConfigServer.startMain(ConfigServer.sampleConfig());
        SearchActivity search = open(SearchActivity.class, main, R.id.btn_search);
        EditText edtSearch = search.findViewById(R.id.edt_search);
        RecyclerView results = search.findViewById(R.id.recycler_view_result);
        View noResult = search.findViewById(R.id.lyt_no_result);

        // Surrounding spaces are trimmed and case is ignored. "City Report" and "Business Today"
        // hold no "news" in their titles, so they match by category, in config order.
        edtSearch.setText("  NEWS ");
        assertEquals(Arrays.asList("World News 24", "City Report", "Business Today"), titles(results));
        // A whitespace-only query counts as empty: no rows and no empty-result message.
        edtSearch.setText("  ");
        assertEquals(0, results.getAdapter().getItemCount());
        assertEquals(View.GONE, noResult.getVisibility());

        // the chips are the config's categories; a chip lists the channels that carry that category
        RecyclerView chips = search.findViewById(R.id.recycler_view_chip);
        // One chip per config category; position 1 is Sports.
        assertEquals(3, chips.getAdapter().getItemCount());
        View sports = row(chips, 1);
        assertEquals("Sports", ((TextView) sports.findViewById(R.id.txt_label)).getText().toString());
        sports.findViewById(R.id.lyt_label).performClick();
        // "City Report" appears here and also in the "NEWS" search above, so the assertions imply
        // that one channel's category can name several categories.
        assertEquals(Arrays.asList("City Report", "Stadium Live", "Track and Field"), titles(results));
    }

    // Job 9
    @Test
    public void moreOptionsOpensSettingsWithThemeSwitchAndMoreApps() throws Exception {
        MainActivity main = ConfigServer.startMain(ConfigServer.sampleConfig());
        SettingsTabsActivity settings = open(SettingsTabsActivity.class, main, R.id.btn_more_options);
        // With the dark preference still off, the screen is built with AppTheme.
        assertEquals(R.style.AppTheme, (int) shadowOf(settings).callGetThemeResId());

        RecyclerView moreApps = settings.findViewById(R.id.recyclerView);
        assertEquals(2, moreApps.getAdapter().getItemCount());
        row(moreApps, 1).findViewById(R.id.lyt_parent).performClick();
        // next(null) because a store link is an implicit ACTION_VIEW intent with no component to
        // check.
        Intent store = next(null);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.weather", store.getDataString());
        // The queue is cleared, then Robolectric is made to resolve intents against installed
        // packages. Row 0's link then finds no handler: the click must not crash, and no intent is
        // recorded.
        shadowOf(settings.getApplication()).clearNextStartedActivities();
        shadowOf(settings.getApplication()).checkActivities(true);
        row(moreApps, 0).findViewById(R.id.lyt_parent).performClick(); // no app on the device takes the link
        assertNull(ConfigServer.awaitNoActivity());
        // Turning checking back off restores normal recording for the rest of the test.
        shadowOf(settings.getApplication()).checkActivities(false);

        settings.findViewById(R.id.switch_theme).performClick();
        // Idling runs the work the switch posted. After that, the preference is set, and a screen
        // created later reads it and uses AppDarkTheme.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new AppPreferences(main).getIsDarkTheme());
        SearchActivity openedAfter = open(SearchActivity.class, main, R.id.btn_search);
        assertEquals(R.style.AppDarkTheme, (int) shadowOf(openedAfter).callGetThemeResId());
    }

    @Test
    public void moreAppsShowsTheEmptyMessageWhenNone() throws Exception {
        // (?s) lets .*? span newlines, and the lazy quantifier stops at the first ']'. The whole
        // more_apps array becomes [] as long as its entries hold no nested array.
        String json = ConfigServer.sampleConfig().replaceAll("(?s)\"more_apps\": \\[.*?]", "\"more_apps\": []");
        MainActivity main = ConfigServer.startMain(json);
        SettingsTabsActivity settings = open(SettingsTabsActivity.class, main, R.id.btn_more_options);

        assertEquals(0, ((RecyclerView) settings.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.lyt_no_item).getVisibility());
        assertEquals(settings.getString(R.string.bcqqegvgta), ((TextView) settings.findViewById(R.id.no_item_message)).getText().toString());
    }

    // Job 10
    @Test
    public void homeRowOpensDetailWithPlayFavouriteShareAndRelated() throws Exception {
        MainActivity main = ConfigServer.startMain(ConfigServer.sampleConfig());
        // The controller is kept, not only the activity, so the test can later stop and resume
        // this screen.
        ActivityController<PostDetailActivity> shown = openDetailFromHome(main, 0);
        PostDetailActivity detail = shown.get();
        FavoriteDao db = AppDatabase.getDb(detail).get();

        assertEquals("World News 24", text(detail, R.id.post_title));
        assertEquals("News", text(detail, R.id.post_category));
        assertEquals("Round-the-clock world news.", text(detail, R.id.post_description));
        assertEquals(View.GONE, detail.findViewById(R.id.post_image).getVisibility());

        detail.findViewById(R.id.btn_detail_play).performClick();
        // The m3u8 link is handed to VideoPlayerActivity under the "video_url" extra.
        assertEquals("http://127.0.0.1:18765/live/world-news.m3u8", next(VideoPlayerActivity.class).getStringExtra("video_url"));

        // The first click inserts channel 101 into the database, swaps the icon to
        // ic_menu_favorite and shows a snackbar. The second click deletes the row again.
        detail.findViewById(R.id.btn_detail_favorite).performClick();
        assertNotNull(db.getFavorite("101"));
        assertEquals(R.drawable.ic_menu_favorite, shadowOf(((ImageView) detail.findViewById(R.id.btn_detail_favorite)).getDrawable()).getCreatedFromResId());
        assertEquals(detail.getString(R.string.mhnsxylj), snackbarText(detail));
        detail.findViewById(R.id.btn_detail_favorite).performClick();
        assertNull(db.getFavorite("101"));

        detail.findViewById(R.id.btn_detail_share).performClick();
        // Sharing starts a chooser with no component, so next(null) is used. The ACTION_SEND
        // intent sits inside it under EXTRA_INTENT.
        Intent share = next(null).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("World News 24"));

        // related: the News channels, the open one hidden
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lyt_related).getVisibility());
        RecyclerView related = detail.findViewById(R.id.recycler_view_related);
        // All three News channels stay in the adapter, the open one included. Its row is GONE
        // rather than removed, so positions match the full category list.
        assertEquals(Arrays.asList("World News 24", "City Report", "Business Today"), titles(related));
        assertEquals(View.GONE, row(related, 0).getVisibility());
        assertEquals(View.VISIBLE, row(related, 1).getVisibility());

        // Row 2 is "Business Today", id 107; its heart saves it without opening anything.
        row(related, 2).findViewById(R.id.btn_favorite).performClick();
        assertNotNull(db.getFavorite("107"));
        row(related, 1).findViewById(R.id.btn_more_options).performClick();
        // Idling lets the bottom sheet finish showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("City Report", ((TextView) sheet.findViewById(R.id.sheet_title)).getText().toString());
        // The sheet's favourite button saves 102 and also dismisses the sheet.
        sheet.findViewById(R.id.btn_favorite).performClick();
        assertNotNull(db.getFavorite("102"));
        assertFalse(sheet.isShowing());
        row(related, 1).findViewById(R.id.lyt_parent).performClick();
        Intent toRelated = next(PostDetailActivity.class);
        assertEquals("102", ((Channel) toRelated.getSerializableExtra(Constant.EXTRA_CHANNEL)).id);
        // Opening a related channel saves its id as the current post, so the saved id is now 102.
        assertEquals("102", new AppPreferences(detail).getPostId());

        // that channel's screen, then back: this screen hides its own row again
        shown.pause().stop();
        Robolectric.buildActivity(PostDetailActivity.class, toRelated).setup().pause().stop().destroy();
        shown.restart().start().resume();
        assertEquals(View.GONE, row(related, 0).getVisibility());
        assertEquals(View.VISIBLE, row(related, 1).getVisibility());
    }

    @Test
    public void detailPlaysByUrlKindAndRelatedKeepsFiveOfTheFirstCategory() throws Exception {
        // Every Sports and Music channel becomes News, so one category holds all channels and the
        // related list must stop at five.
        String json = ConfigServer.sampleConfig().replaceAll("\"category\": \"(Sports|Music)\"", "\"category\": \"News\"");
        MainActivity main = ConfigServer.startMain(json);

        // home rows: 101, 102, 103, a native ad slot, 104, ...
        PostDetailActivity youtube = openDetailFromHome(main, 1).get();
        youtube.findViewById(R.id.btn_detail_play).performClick();
        // A YouTube watch link goes to YoutubePlayerActivity, while the m3u8 link above went to
        // VideoPlayerActivity.
        assertEquals("https://www.youtube.com/watch?v=cityreport1", next(YoutubePlayerActivity.class).getStringExtra("video_url"));
        assertEquals(5, ((RecyclerView) youtube.findViewById(R.id.recycler_view_related)).getAdapter().getItemCount());

        PostDetailActivity rtmp = detailOf(main, "106");
        // Earlier intents are cleared, so awaitNoActivity can only see what this click starts.
        shadowOf(rtmp.getApplication()).clearNextStartedActivities();
        rtmp.findViewById(R.id.btn_detail_play).performClick();
        // Channel 106's link is of neither kind the players take: play shows this snackbar, and
        // the test expects awaitNoActivity to yield null.
        assertEquals("Whoops, Invalid video format", snackbarText(rtmp));
        assertNull(ConfigServer.awaitNoActivity());
    }

    @Test
    public void detailHidesRelatedWhenTheConfigSaysSo() throws Exception {
        MainActivity main = ConfigServer.startMain(ConfigServer.sampleConfig()
                .replace("\"show_related_channels\": true", "\"show_related_channels\": false"));
        PostDetailActivity detail = openDetailFromHome(main, 0).get();

        assertEquals(View.GONE, detail.findViewById(R.id.lyt_related).getVisibility());
    }

    // Job 11
    @Test
    public void playersPlayTheirUrlInLandscape() throws Exception {
        MainActivity main = ConfigServer.startMain(ConfigServer.sampleConfig());

        PostDetailActivity detail = openDetailFromHome(main, 0).get();
        detail.findViewById(R.id.btn_detail_play).performClick();
        // The player is built from the exact intent the play button started.
        VideoPlayerActivity video = Robolectric.buildActivity(VideoPlayerActivity.class, next(VideoPlayerActivity.class)).setup().get();
        VideoView videoView = video.findViewById(R.id.video_view);
        assertEquals("http://127.0.0.1:18765/live/world-news.m3u8", shadowOf(videoView).getVideoURIString());
        // Playback is already running after setup, with no user action.
        assertTrue(videoView.isPlaying());
        // The sample config's landscape flag is true, so the player asks for SENSOR_LANDSCAPE.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, video.getRequestedOrientation());

        detail = detailOf(main, "104");
        detail.findViewById(R.id.btn_detail_play).performClick();
        YoutubePlayerActivity youtube = Robolectric.buildActivity(YoutubePlayerActivity.class, next(YoutubePlayerActivity.class)).setup().get();
        WebView webView = youtube.findViewById(R.id.web_view);
        // The player loads an embed URL built from the video id, not the stored link.
        assertEquals("https://www.youtube.com/embed/trackfield2", shadowOf(webView).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, youtube.getRequestedOrientation());
    }

    @Test
    public void playersKeepTheOrientationWhenLandscapeIsOffAndReadWatchAndLiveUrls() throws Exception {
        MainActivity main = ConfigServer.startMain(ConfigServer.sampleConfig()
                .replace("\"landscape_mode_as_default_player_orientation\": true", "\"landscape_mode_as_default_player_orientation\": false"));

        Intent toVideo = new Intent(main, VideoPlayerActivity.class).putExtra("video_url", "http://127.0.0.1:18765/live/hits.m3u8");
        Activity video = Robolectric.buildActivity(VideoPlayerActivity.class, toVideo).setup().get();
        // With the landscape flag false, the player leaves the orientation UNSPECIFIED.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, video.getRequestedOrientation());

        // The id comes from the v parameter even when v is not the first query parameter. Other
        // parameters, such as feature and t, are dropped.
        Intent toYoutube = new Intent(main, YoutubePlayerActivity.class).putExtra("video_url", "https://www.youtube.com/watch?feature=share&v=abc123&t=5");
        Activity youtube = Robolectric.buildActivity(YoutubePlayerActivity.class, toYoutube).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, youtube.getRequestedOrientation());
        assertEquals("https://www.youtube.com/embed/abc123", shadowOf((WebView) youtube.findViewById(R.id.web_view)).getLastLoadedUrl());

        // a live channel's link, and the embed and shorts forms
        for (String form : new String[]{"live", "embed", "shorts"}) {
            Intent toLive = new Intent(main, YoutubePlayerActivity.class).putExtra("video_url", "https://www.youtube.com/" + form + "/live42?si=x");
            WebView page = Robolectric.buildActivity(YoutubePlayerActivity.class, toLive).setup().get().findViewById(R.id.web_view);
            assertEquals("https://www.youtube.com/embed/live42", shadowOf(page).getLastLoadedUrl());
        }
    }

    // Job 12
    @Test
    public void privacyPolicyOpensWebPageWithTitleAndUrl() throws Exception {
        MainActivity main = ConfigServer.startMain(ConfigServer.sampleConfig());
        SettingsTabsActivity settings = open(SettingsTabsActivity.class, main, R.id.btn_more_options);

        WebViewActivity page = open(WebViewActivity.class, settings, R.id.btn_privacy_policy);
        // The title comes from a string resource, and the URL comes from the config's privacy
        // policy entry.
        assertEquals(settings.getString(R.string.screens_privacy_policy), page.getSupportActionBar().getTitle().toString());
        assertEquals("http://127.0.0.1:18765/privacy.html", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    // Job 14
    @Test
    public void notificationLinkOpensStoreOrWebPageOrNothing() throws Exception {
        // A store link in the notification extras starts an ACTION_VIEW intent. The same start
        // also requests POST_NOTIFICATIONS.
        MainActivity storeLink = mainFromNotification("https://play.google.com/store/apps/details?id=com.example.radio");
        Intent store = next(null);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.radio", store.getDataString());
        ShadowActivity.PermissionsRequest asked = shadowOf(storeLink).getLastRequestedPermission();
        assertEquals(Collections.singletonList(Manifest.permission.POST_NOTIFICATIONS), Arrays.asList(asked.requestedPermissions));

        mainFromNotification("http://127.0.0.1:18765/news.html");
        // Any other link opens WebViewActivity with the notification's title and url passed as
        // extras.
        Intent page = next(WebViewActivity.class);
        assertEquals("Breaking", page.getStringExtra("title"));
        assertEquals("http://127.0.0.1:18765/news.html", page.getStringExtra("url"));

        // only the permission request, which each start makes before it reads the link
        mainFromNotification("");
        // Robolectric records the permission request as a started intent with this action. With an
        // empty url, nothing else follows.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(null).getAction());
        assertNull(ConfigServer.awaitNoActivity());
    }

    /** The app's start, with the main screen's intent carrying a notification's extras. */
    private static MainActivity mainFromNotification(String url) throws Exception {
        // The config is served only while the splash runs. Its started intent is the one
        // MainActivity really receives, with the notification's id, title and url added before
        // MainActivity is built.
        MockWebServer server = ConfigServer.serve(ConfigServer.sampleConfig());
        try {
            // Clearing first makes awaitStartedActivity return the splash's own intent, not one
            // left over from an earlier start.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            Robolectric.buildActivity(SplashActivity.class).setup();
            Intent intent = ConfigServer.awaitStartedActivity().putExtra("id", "7").putExtra("title", "Breaking").putExtra("url", url);
            return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        } finally {
            server.shutdown();
        }
    }

    /** Clicks the view and builds the activity from the intent that the click started. */
    private static <T extends Activity> T open(Class<T> screen, Activity from, int viewId) throws Exception {
        from.findViewById(viewId).performClick();
        // The type parameter also makes next check that the click started exactly this screen.
        return Robolectric.buildActivity(screen, next(screen)).setup().get();
    }

    private static ActivityController<PostDetailActivity> openDetailFromHome(MainActivity main, int position) throws Exception {
        // If no PostFragment is attached, home stays null and row throws. If there are several,
        // the last one wins.
        RecyclerView home = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PostFragment) {
                home = fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        row(home, position).findViewById(R.id.lyt_parent).performClick();
        // Returns the controller after setup, so callers can drive the lifecycle further.
        return Robolectric.buildActivity(PostDetailActivity.class, next(PostDetailActivity.class)).setup();
    }

    /** The detail screen of one saved channel, opened the way the home rows open it. */
    private static PostDetailActivity detailOf(Activity from, String id) {
        AppPreferences prefs = new AppPreferences(from);
        for (Channel channel : prefs.getPostList()) {
            if (channel.id.equals(id)) {
                // Saving the id mirrors what a home row click does, so the detail screen sees the
                // same state. An id missing from the saved list fails the test.
                prefs.savePostId(id);
                Intent intent = new Intent(from, PostDetailActivity.class).putExtra(Constant.EXTRA_CHANNEL, channel);
                return Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
            }
        }
        throw new AssertionError("no channel " + id);
    }

    /** The next started intent; when screen is given, it must name that activity. */
    private static Intent next(Class<? extends Activity> screen) throws InterruptedException {
        Intent intent = ConfigServer.awaitStartedActivity();
        // A missing intent fails here, before the component is read.
        assertNotNull(intent);
        if (screen != null) {
            assertEquals(screen.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    private static View row(RecyclerView recyclerView, int position) {
        // Idling first lets pending adapter updates land. Measuring and laying out at exactly 1080
        // by 4000 then makes RecyclerView bind holders for every row that fits. A position outside
        // that area has no holder, and the call fails with a null pointer.
        shadowOf(Looper.getMainLooper()).idle();
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 4000);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> titles(RecyclerView recyclerView) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < recyclerView.getAdapter().getItemCount(); i++) {
            // Every row must have a post_title view, so this only suits lists whose rows all share
            // that layout.
            titles.add(((TextView) row(recyclerView, i).findViewById(R.id.post_title)).getText().toString());
        }
        return titles;
    }

    private static String sheetTitle() {
        shadowOf(Looper.getMainLooper()).idle();
        // Requiring the dialog to be showing keeps a dismissed sheet from passing as a new one.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.sheet_title)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String snackbarText(AppCompatActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // The snackbar is found through Material's snackbar_text id in the decor view; if no
        // snackbar is shown, text is null and the call fails.
        TextView text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text.getText().toString();
    }
}
