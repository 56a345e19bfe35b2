/*
 * Robolectric tests of the app's start. SplashActivity requests the config from
 * ConfigServer.configLocation, saves it into AppPreferences and the static Constant flags, then
 * starts MainActivity, or RedirectActivity when status is "0". When the request fails or returns
 * an error, MainActivity still opens with the data saved by an earlier start. A SplashActivity
 * subclass rewrites one string resource so the config key names another application id. The splash
 * must then show a dialog that cannot be cancelled and send no request.
 */
package com.obtemex.tvapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.obtemex.tvapp.database.prefs.AppPreferences;
import com.obtemex.tvapp.fragments.PostFragment;
import com.obtemex.tvapp.models.AppConfig;
import com.obtemex.tvapp.models.Channel;
import com.obtemex.tvapp.postdetail.MainActivity;
import com.obtemex.tvapp.postdetail.RedirectActivity;
import com.obtemex.tvapp.postdetail.SplashActivity;
import com.obtemex.tvapp.utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Job 1: the start, the config request and where it leads. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void startFetchesConfigSavesItAndOpensMain() throws Exception {
        MockWebServer server = ConfigServer.serve(ConfigServer.sampleConfig());
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = ConfigServer.awaitStartedActivity();

            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // The recorded request path must equal the config location's path.
            assertEquals(ConfigServer.configLocation().getPath(), server.takeRequest().getPath());
            AppPreferences prefs = new AppPreferences(splash);
            // The counts come from the sample config: 7 channels, 3 categories and 2 more-apps
            // entries.
            assertEquals(7, prefs.getPostList().size());
            assertEquals(3, prefs.getCategoryList().size());
            assertEquals(2, prefs.getMoreAppsList().size());
            assertEquals("admob", prefs.getAdList().get(0).main_ad);
            assertTrue(prefs.getAppsList().get(0).enable_exit_dialog);
            // These static Constant flags are set from the config's landscape and RTL settings.
            assertTrue(Constant.isLandscapeMode);
            assertFalse(Constant.rtlMode);
            ImageView splashImage = splash.findViewById(R.id.img_splash);
            // With the dark preference off, the splash shows the default background.
            assertEquals(R.drawable.bg_splash_default, shadowOf(splashImage.getDrawable()).getCreatedFromResId());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void statusZeroOpensRedirectWithItsUrl() throws Exception {
        MockWebServer server = ConfigServer.serve(ConfigServer.sampleConfig().replace("\"status\": \"1\"", "\"status\": \"0\""));
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            Intent next = ConfigServer.awaitStartedActivity();

            assertEquals(RedirectActivity.class.getName(), next.getComponent().getClassName());
            // The redirect target is passed on under the "redirect_url" extra.
            assertEquals("https://play.google.com/store/apps/details?id=com.obtemex.tvapp", next.getStringExtra("redirect_url"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void networkFailureOrAnErrorAnswerOpensMainWithWhatWasSavedBefore() throws Exception {
        // These values are saved before any request, so they can only reach MainActivity through
        // the fallback path.
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        Channel saved = new Channel();
        saved.id = "9";
        saved.title = "Saved before";
        prefs.savePostList(Collections.singletonList(saved));
        prefs.saveAppsList(Collections.singletonList(new AppConfig()));
        prefs.setIsDarkTheme(true);

        // nothing listens on the config location
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = ConfigServer.awaitStartedActivity();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Saved before", MainPages.title(MainPages.list(main, PostFragment.class), 0));
        ImageView splashImage = splash.findViewById(R.id.img_splash);
        // The dark preference saved above selects the dark splash background.
        assertEquals(R.drawable.bg_splash_dark, shadowOf(splashImage.getDrawable()).getCreatedFromResId());

        // the config location answers with an error status and no config
        MockWebServer server = new MockWebServer();
        // One 500 answer is queued, on the config location's own host and port, so the splash
        // reaches it with no other change.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.start(InetAddress.getByName(ConfigServer.configLocation().getHost()), ConfigServer.configLocation().getPort());
        // Clearing first makes the next await return this start's intent.
        shadowOf(main.getApplication()).clearNextStartedActivities();
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            next = ConfigServer.awaitStartedActivity();

            // Exactly one request, so the splash does not retry after an error.
            assertEquals(1, server.getRequestCount());
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // An error answer leaves the earlier saved list untouched.
            assertEquals("Saved before", prefs.getPostList().get(0).title);
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void wrongApplicationIdShowsTheErrorDialogOnly() throws Exception {
        MockWebServer server = ConfigServer.serve(ConfigServer.sampleConfig());
        try {
            SplashActivity splash = Robolectric.buildActivity(OtherAppKeySplash.class).setup().get();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

            assertTrue(dialog.isShowing());
            // The dialog cannot be cancelled, so the only way out is its button.
            assertFalse(shadowOf(dialog).isCancelable());
            // No request was made, so the key check runs before any fetch.
            assertEquals(0, server.getRequestCount());
            assertNull(ConfigServer.awaitNoActivity());
            // The positive button finishes the splash after the looper runs.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(splash.isFinishing());
        } finally {
            server.shutdown();
        }
    }

    /** The app's start with a config key that names another application id. */
    public static class OtherAppKeySplash extends SplashActivity {
        /**
         * Cached, so every getResources call returns the same wrapped instance.
         */
        private Resources resources;

        @Override
        public Resources getResources() {
            if (resources == null) {
                Resources base = super.getResources();
                resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                    @Override
                    public String getString(int id) {
                        String value = super.getString(id);
                        // Only this one string id is altered, by replacing the app's package name
                        // inside it; every other id passes through unchanged.
                        return id == R.string.ktatisijpokea ? value.replace("com.obtemex.tvapp", "com.other.app") : value;
                    }
                };
            }
            return resources;
        }
    }
}
