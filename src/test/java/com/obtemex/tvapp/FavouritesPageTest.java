/*
 * Drives the favourites page of the main screen under Robolectric. favouritesPage starts the app
 * on the sample configuration and switches to that tab. The tests then tap rows, the overflow
 * sheet and the heart, and check the started intents, the favourites database, the snackbars and
 * the list. Favourites are written straight through the FavoriteDao before the page opens, so the
 * page reads them while it loads. action opens a row's sheet, taps one button and checks that the
 * sheet closed, and the main looper is idled after each tap so posted work and new dialogs settle
 * before any assert.
 */
package com.obtemex.tvapp;

import static com.obtemex.tvapp.MainPages.idle;
import static com.obtemex.tvapp.MainPages.list;
import static com.obtemex.tvapp.MainPages.row;
import static com.obtemex.tvapp.MainPages.snackbarShows;
import static com.obtemex.tvapp.MainPages.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obtemex.tvapp.database.prefs.AppPreferences;
import com.obtemex.tvapp.favorite.db.AppDatabase;
import com.obtemex.tvapp.favorite.db.FavoriteDao;
import com.obtemex.tvapp.fragments.ChannelListFragment;
import com.obtemex.tvapp.fragments.PostFragment;
import com.obtemex.tvapp.models.Channel;
import com.obtemex.tvapp.postdetail.MainActivity;
import com.obtemex.tvapp.postdetail.PostDetailActivity;
import com.obtemex.tvapp.postdetail.VideoPlayerActivity;
import com.obtemex.tvapp.postdetail.YoutubePlayerActivity;
import com.obtemex.tvapp.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Job 6: the favourites page, every action of the channel sheet, and the favourite toggles. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesPageTest {

    @Test
    public void favouritesFromTheDatabaseAndEveryActionOfTheSheet() throws Exception {
        // The DAO comes from the application context, so these rows are already stored when
        // favouritesPage loads the list.
        FavoriteDao db = AppDatabase.getDb(RuntimeEnvironment.getApplication()).get();
        // Three channels with different stream addresses are stored: a plain HTTP stream, a
        // YouTube link and an rtmp address, one for each player branch checked below.
        db.addFavorite(1, "101", "News", "World News 24", "", "", "http://127.0.0.1:18765/live/world-news.m3u8", "");
        db.addFavorite(2, "102", "News, Sports", "City Report", "", "", "https://www.youtube.com/watch?v=cityreport1", "");
        db.addFavorite(3, "106", "Music", "Jazz Lounge", "", "", "rtmp://127.0.0.1/live/jazz", "");
        MainActivity main = favouritesPage();
        RecyclerView favs = list(main, ChannelListFragment.class);
        View parent = main.findViewById(R.id.parent_view);
        assertEquals(4, favs.getAdapter().getItemCount()); // newest first, then the native-ad slot at index 3
        // Jazz Lounge was added last and shows first, while World News 24, added first, sits at
        // position 2, so the list runs in reverse of the order of adding here.
        assertEquals("Jazz Lounge", title(favs, 0));
        assertEquals("World News 24", title(favs, 2));
        assertEquals(View.GONE, main.findViewById(R.id.lyt_no_favorite).getVisibility());

        // Position 2 holds World News 24, whose plain HTTP stream goes to VideoPlayerActivity with
        // the address passed as video_url.
        action(favs, 2, R.id.btn_play);
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18765/live/world-news.m3u8", play.getStringExtra("video_url"));
        // Position 1, City Report, has a YouTube link and goes to YoutubePlayerActivity instead.
        action(favs, 1, R.id.btn_play);
        play = shadowOf(main).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=cityreport1", play.getStringExtra("video_url"));
        // The rtmp address of Jazz Lounge matches neither player: nothing starts, a snackbar
        // reports the format, and the sheet still closes.
        Dialog sheet = action(favs, 0, R.id.btn_play);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(snackbarShows(parent, "Whoops, Invalid video format"));
        assertFalse(sheet.isShowing());

        // Detail passes the whole Channel as a serializable extra and also saves its id as the
        // post id in AppPreferences.
        action(favs, 1, R.id.btn_detail);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("City Report", ((Channel) detail.getSerializableExtra(Constant.EXTRA_CHANNEL)).title);
        assertEquals("102", new AppPreferences(main).getPostId());

        // This action starts a chooser, so the ACTION_SEND intent it wraps is read from the
        // chooser's EXTRA_INTENT; its text starts with the channel title.
        action(favs, 1, R.id.sduczwnf);
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("City Report"));

        // Report and feedback both open a mailto ACTION_SENDTO to the same mailbox. Report uses
        // the channel title as its subject, and feedback uses "Live TV".
        action(favs, 1, R.id.btn_report);
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, report.getAction());
        assertEquals("mailto", report.getData().getScheme());
        assertEquals("feedback@tvapp.invalid", report.getData().getSchemeSpecificPart());
        assertEquals("City Report", report.getStringExtra(Intent.EXTRA_SUBJECT));
        action(favs, 1, R.id.btn_feedback);
        Intent feedback = shadowOf(main).getNextStartedActivity();
        assertEquals("feedback@tvapp.invalid", feedback.getData().getSchemeSpecificPart());
        assertEquals("Live TV", feedback.getStringExtra(Intent.EXTRA_SUBJECT));

        // Close only dismisses the sheet and starts no activity.
        sheet = action(favs, 1, R.id.btn_close);
        assertFalse(sheet.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // a favourite: the sheet offers the removal, which leaves the list at once
        row(favs, 0).findViewById(R.id.btn_more_options).performClick();
        idle();
        sheet = ShadowDialog.getLatestDialog();
        // On a row that is already a favourite, the sheet's label is R.string.tsbweiwlgrhpsk
        // rather than the R.string.vieslmng shown for a channel not yet saved.
        assertEquals(main.getString(R.string.tsbweiwlgrhpsk), ((TextView) sheet.findViewById(R.id.txt_favorite)).getText().toString());
        sheet.findViewById(R.id.btn_favorite).performClick();
        idle();
        // Deleting through the sheet clears the stored favourite, so getFavorite now returns null
        // for id 106.
        assertNull(db.getFavorite("106"));
        assertTrue(snackbarShows(parent, main.getString(R.string.wpsggmzbmqxcnalf)));
        assertEquals(2, favs.getAdapter().getItemCount()); // shorter than the ad index: no slot
    }

    @Test
    public void noFavouritesShowTheEmptyViewAndTheHomeSheetAddsOne() throws Exception {
        // With nothing stored, the favourites list is empty and lyt_no_favorite shows in its
        // place.
        MainActivity main = favouritesPage();
        RecyclerView favs = list(main, ChannelListFragment.class);
        assertEquals(0, favs.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.lyt_no_favorite).getVisibility());

        // The home page stays attached while the favourites tab is selected, so its list can still
        // be driven here; its row 1 is City Report, id 102.
        RecyclerView home = list(main, PostFragment.class);
        assertTrue(row(home, 1).performLongClick());
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // A long press opens the same sheet as the overflow button, and for a channel not yet
        // saved its label is R.string.vieslmng.
        assertEquals(main.getString(R.string.vieslmng), ((TextView) sheet.findViewById(R.id.txt_favorite)).getText().toString());
        sheet.findViewById(R.id.btn_favorite).performClick();
        idle();

        // The favourite is saved from the home page, yet the favourites list on the other page
        // shows it and hides its empty view without being reopened.
        assertEquals("City Report", AppDatabase.getDb(main).get().getFavorite("102").title);
        assertTrue(snackbarShows(main.findViewById(R.id.parent_view), main.getString(R.string.mhnsxylj)));
        // A single channel is fewer than the ad index, so no ad slot is added and the count stays
        // 1.
        assertEquals(1, favs.getAdapter().getItemCount());
        assertEquals(View.GONE, main.findViewById(R.id.lyt_no_favorite).getVisibility());
    }

    @Test
    public void theHeartOnTheFavouritesPageRemovesTheRowAfterHalfASecondAndHomeShowsIt() throws Exception {
        FavoriteDao db = AppDatabase.getDb(RuntimeEnvironment.getApplication()).get();
        db.addFavorite(1, "103", "Sports", "Stadium Live", "", "", "http://127.0.0.1:18765/live/stadium.m3u8", "SampleAgent/1.0");
        MainActivity main = favouritesPage();
        RecyclerView favs = list(main, ChannelListFragment.class);

        // The heart deletes the favourite from the database at once, but the row stays in the list
        // until a delayed removal runs.
        row(favs, 0).findViewById(R.id.btn_favorite).performClick();
        idle();
        assertNull(db.getFavorite("103"));
        assertEquals(1, favs.getAdapter().getItemCount());
        // Advancing the paused main looper by 500 ms runs that delayed removal, so the list
        // empties and the empty view returns.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(0, favs.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.lyt_no_favorite).getVisibility());

        // back home, the row's heart follows the database
        db.addFavorite(2, "101", "News", "World News 24", "", "", "", "");
        // Back from the favourites page returns to the home page instead of leaving the app. World
        // News 24, stored just above without any UI, is row 0 there, and its heart still shows
        // filled.
        main.onBackPressed();
        idle();
        RecyclerView home = list(main, PostFragment.class);
        ImageView heart = row(home, 0).findViewById(R.id.btn_favorite);
        assertEquals(R.drawable.ic_menu_favorite, shadowOf(heart.getDrawable()).getCreatedFromResId());
        // Tapping a filled heart removes the favourite and switches the icon to the outline.
        heart.performClick();
        idle();
        assertNull(db.getFavorite("101"));
        assertEquals(R.drawable.ic_menu_favorite_outline, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    /**
     * Starts the app through ConfigServer with the sample configuration and selects the favourites
     * tab. Clearing the started activities means getNextStartedActivity returns only intents from
     * the test's own taps.
     */
    private static MainActivity favouritesPage() throws Exception {
        MainActivity main = ConfigServer.startMain(ConfigServer.sampleConfig());
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_favorite);
        idle();
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** Opens the sheet of a favourites row with its overflow button and taps one of its actions. */
    private static Dialog action(RecyclerView favs, int position, int action) {
        row(favs, position).findViewById(R.id.btn_more_options).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet must be open before the tap, and every action closes it, even one that starts
        // nothing; the dismissed dialog is returned for further checks.
        assertTrue(sheet.isShowing());
        sheet.findViewById(action).performClick();
        idle();
        assertFalse(sheet.isShowing());
        return sheet;
    }
}
