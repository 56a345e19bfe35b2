/*
 * Checks the app's update, review, licence and ad code under Robolectric. Each test starts
 * MainActivity with ConfigServer.startMain on the sample config JSON, edited by string replace
 * where a case needs another value. It then asserts on the counters and recorded values kept by
 * the Play Core, licence-checker and ad classes on the test classpath. Those counters and several
 * Constant fields are static, so resetStandInsAndStatics runs around every test. Private helpers
 * reach into the running activity: field reads private fields by reflection, homeList finds the
 * home list, snackbarText reads the newest snackbar and layoutSignature compares ad layouts.
 */
package com.obtemex.tvapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewManager;
import com.obtemex.tvapp.channellist.ChannelAdapter;
import com.obtemex.tvapp.database.prefs.AppPreferences;
import com.obtemex.tvapp.fragments.PostFragment;
import com.obtemex.tvapp.models.AdConfig;
import com.obtemex.tvapp.postdetail.AdApplication;
import com.obtemex.tvapp.postdetail.MainActivity;
import com.obtemex.tvapp.postdetail.PostDetailActivity;
import com.obtemex.tvapp.postdetail.SplashActivity;
import com.obtemex.tvapp.utils.AdManager;
import com.obtemex.tvapp.utils.Constant;
import com.solodroid.ads.sdk.format.AdNetwork;
import com.solodroid.ads.sdk.format.BannerAd;
import com.solodroid.ads.sdk.format.InterstitialAd;
import com.solodroid.ads.sdk.format.NativeAd;
import com.solodroid.ads.sdk.format.NativeAdViewHolder;
import com.solodroid.ads.sdk.gdpr.GDPR;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

/** Jobs 15-18: in-app update, in-app review, app protection and ads, through their stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class StoreAndAdsTest {

    /**
     * Runs both before and after each test, so counts and fake answers left by an earlier or
     * failed test never reach the next one.
     */
    @Before
    @After
    public void resetStandInsAndStatics() {
        // Restores the no-update answer and zeroes startUpdateFlowCount and lastRequestCode.
        AppUpdateManagerFactory.reset();
        // The review counter has no reset method, so it is zeroed directly.
        ReviewManager.launchCount = 0;
        // a later start of another test must not take the app-open ad path
        Constant.show_open_ad_on_app_start = false;
        // granted, so no permission request of one start is taken for the next start's screen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    // Job 15
    @Test
    public void immediateUpdateStartsTheFlowAndEachResultShows() throws Exception {
        // An available update that allows the immediate type, so the check made during start
        // launches the flow once, with request code 124.
        AppUpdateManagerFactory.setFakeUpdate(UpdateAvailability.UPDATE_AVAILABLE, true);
        MainActivity main = ConfigServer.startMain(ConfigServer.sampleConfig());

        assertEquals(1, AppUpdateManager.startUpdateFlowCount);
        assertEquals(124, AppUpdateManager.lastRequestCode);
        // No update result ever comes back on its own, so each outcome is delivered by calling
        // onActivityResult by hand with the same request code 124.
        main.onActivityResult(124, Activity.RESULT_CANCELED, null);
        assertEquals("Update canceled", snackbarText(main));
        main.onActivityResult(124, Activity.RESULT_OK, null);
        assertEquals("Update success!", snackbarText(main));
        // Any code other than OK or CANCELED counts as failure. The failure path checks again, the
        // fake answer still allows the flow, and the count therefore reaches 2.
        main.onActivityResult(124, Activity.RESULT_FIRST_USER, null);
        assertEquals("Update Failed!", snackbarText(main));
        assertEquals(2, AppUpdateManager.startUpdateFlowCount);
    }

    @Test
    public void updateFlowStartsOnlyForAnAllowedImmediateOrADeveloperTriggeredUpdate() throws Exception {
        // With the reset answer of no update, nothing is launched at start.
        MainActivity main = ConfigServer.startMain(ConfigServer.sampleConfig());
        assertEquals(0, AppUpdateManager.startUpdateFlowCount);

        // "Update Failed!" checks again: each check below meets another answer of the store
        AppUpdateManagerFactory.setFakeUpdate(UpdateAvailability.UPDATE_AVAILABLE, false);
        // Available but with the immediate type not allowed: no flow starts.
        main.onActivityResult(124, Activity.RESULT_FIRST_USER, null);
        assertEquals(0, AppUpdateManager.startUpdateFlowCount);
        // A developer-triggered update in progress starts the flow even though the immediate type
        // is not allowed.
        AppUpdateManagerFactory.setFakeUpdate(UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS, false);
        main.onActivityResult(124, Activity.RESULT_FIRST_USER, null);
        assertEquals(1, AppUpdateManager.startUpdateFlowCount);
        assertEquals(124, AppUpdateManager.lastRequestCode);
        // a result for another request is not the update's
        main.onActivityResult(123, Activity.RESULT_FIRST_USER, null);
        assertEquals(1, AppUpdateManager.startUpdateFlowCount);
    }

    // Job 16
    @Test
    public void reviewFlowLaunchesOnEveryStartOnceTheTokenPassesThree() throws Exception {
        // Reads the same application preferences the activity writes, so each start's token change
        // is visible here.
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        // Starts 1 to 4 leave tokens 1, 2, 3, 4 and launch nothing. From then on the token stays
        // at 4 and every start launches the review, so two more starts give a count of 2.
        for (int start = 1; start <= 4; start++) {
            ConfigServer.startMain(ConfigServer.sampleConfig());
            assertEquals(start, prefs.getInAppReviewToken());
        }
        assertEquals(0, ReviewManager.launchCount);

        ConfigServer.startMain(ConfigServer.sampleConfig());
        ConfigServer.startMain(ConfigServer.sampleConfig());
        assertEquals(2, ReviewManager.launchCount);
        assertEquals(4, prefs.getInAppReviewToken());
    }

    // Job 17
    @Test
    public void appProtectionShowsTheLicenceDialogAndSavesTheRefusal() throws Exception {
        // The sample config has protection off, so no dialog appears and no licence result is
        // saved.
        ConfigServer.startMain(ConfigServer.sampleConfig());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(licencePrefs().contains("valid_license"));

        // Turning protection on and giving a non-empty key makes the start run the licence
        // checker. That checker always fails here, so the dialog shows and false is saved.
        ConfigServer.startMain(ConfigServer.sampleConfig()
                .replace("\"enable_app_protection\": false", "\"enable_app_protection\": true")
                .replace("\"base64_license_key\": \"\"", "\"base64_license_key\": \"a2V5\""));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(licencePrefs().contains("valid_license"));
        // The default of true makes this assertion fail if the key were absent, so it proves that
        // a stored false is read.
        assertFalse(licencePrefs().getBoolean("valid_license", true));
    }

    // Job 18
    @Test
    public void adsFollowTheStoredConfig() throws Exception {
        MainActivity main = ConfigServer.startMain(ConfigServer.sampleConfig());
        // adsManager is private, so it is read by reflection; the same goes for the ad builders
        // below.
        Object ads = field(main, "adsManager");

        // The Constant fields are static and are filled from the stored ad config while the
        // activity starts.
        assertEquals("sample-admob-native", Constant.admob_native_unit_id);
        assertEquals("news", Constant.native_ad_style);
        AdNetwork.Initialize network = field(ads, "adNetwork");
        // Each ad builder records how often build() ran; exactly one build happens during a start.
        assertEquals(1, network.buildCount);
        assertEquals("1", network.adStatus);
        assertEquals("admob", network.adNetwork);
        assertEquals(1, ((GDPR) field(ads, "gdpr")).updateCount);
        BannerAd.Builder banner = field(ads, "bannerAd");
        assertEquals(1, banner.buildCount);
        assertEquals("sample-admob-banner", banner.adMobBannerId);
        InterstitialAd.Builder interstitial = field(ads, "interstitialAd");
        assertEquals(1, interstitial.buildCount);
        assertEquals("sample-admob-interstitial", interstitial.adMobInterstitialId);
        assertEquals(3, interstitial.interval);

        RecyclerView home = homeList(main);
        // Adapter position 3 of the home list is a native ad slot. Its row view is compared by
        // class, minimum height and child count with a fresh inflation of the media layout, which
        // the "news" style selects.
        RecyclerView.ViewHolder slot = home.findViewHolderForAdapterPosition(3);
        assertTrue(slot instanceof NativeAdViewHolder);
        assertEquals(layoutSignature(inflate(main, R.layout.view_native_ad_media)), layoutSignature(slot.itemView));
        // Clicking the first channel row shows the interstitial once and starts the detail
        // activity.
        home.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lyt_parent).performClick();
        assertEquals(1, interstitial.showCount);

        // the channel detail it opened loads its banner and native ad by their own flags
        Intent detailIntent = shadowOf(main).getNextStartedActivity();
        Object detailAds = field(Robolectric.buildActivity(PostDetailActivity.class, detailIntent).setup().get(), "adsManager");
        assertEquals(1, ((BannerAd.Builder) field(detailAds, "bannerAd")).buildCount);
        NativeAd.Builder nativeAd = field(detailAds, "nativeAd");
        assertEquals(1, nativeAd.buildCount);
        assertEquals("news", nativeAd.nativeAdStyle);
    }

    @Test
    @Config(application = OpenAdApplication.class)
    public void appOpenAdOnStartLeadsToTheConfigRequestAfterTheSplashDelay() throws Exception {
        // String.replace changes nothing when the text differs, even in spacing, and the test
        // would then run on the sample value.
        String json = ConfigServer.sampleConfig()
                .replace("\"show_open_ad_on_app_start\": false", "\"show_open_ad_on_app_start\": true");
        // This start fetches and saves the config. With no config saved before it, no app-open ad
        // is shown, as the next assert checks.
        ConfigServer.startMain(json);
        OpenAdApplication app = (OpenAdApplication) RuntimeEnvironment.getApplication();
        assertEquals(0, app.shown);

        // the next start reads the saved ad config
        MockWebServer server = ConfigServer.serve(json);
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            // idleFor moves the main looper clock forward and runs what falls due. After 1900 ms
            // there is no ad and no started activity; 100 ms more, 2000 in all, shows the ad once
            // and opens MainActivity. The splash delay therefore lies in (1900, 2000] ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
            assertEquals(0, app.shown);
            assertNull(ConfigServer.awaitNoActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(1, app.shown);
            Intent next = ConfigServer.awaitStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // The splash start made exactly one request to the config server.
            assertEquals(1, server.getRequestCount());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void nativeAdStyleMapsOntoTheAdLayout() throws Exception {
        MainActivity main = ConfigServer.startMain(ConfigServer.sampleConfig());
        AppPreferences prefs = new AppPreferences(main);
        RecyclerView home = homeList(main);
        // Saved style to the Constant value it maps to. layouts holds the expected layout for each
        // case in the same order; the radio layout comes from the ad library's resources.
        String[][] cases = {{"small", "radio"}, {"medium", "news"}, {"large", "default"}};
        int[] layouts = {com.solodroid.ads.sdk.R.layout.view_native_ad_radio, R.layout.view_native_ad_media,
                R.layout.view_native_ad};
        for (int i = 0; i < cases.length; i++) {
            // Takes the first stored AdConfig, changes its style and saves a one-item list back.
            AdConfig config = prefs.getAdList().get(0);
            config.native_ad_style = cases[i][0];
            prefs.saveAdList(Arrays.asList(config));
            // Building an AdManager rereads the stored config and sets Constant.native_ad_style;
            // the instance itself is not kept.
            new AdManager(main);
            assertEquals(cases[i][1], Constant.native_ad_style);

            ChannelAdapter adapter = new ChannelAdapter(main, new ArrayList<>());
            // View type 1 is created directly on an empty adapter, and its view must match the
            // layout chosen for this style.
            View ad = adapter.onCreateViewHolder(home, 1).itemView;
            // The case name is the failure message, so a mismatch shows which style broke.
            assertEquals(cases[i][0], layoutSignature(inflate(main, layouts[i])), layoutSignature(ad));
        }
    }

    @Test
    public void ironSourceBannerLoadsOnlyWhenIronSourceServesIt() throws Exception {
        // ironSource as the main network with a banner id other than "0".
        MainActivity main = ConfigServer.startMain(ConfigServer.sampleConfig()
                .replace("\"main_ad\": \"admob\"", "\"main_ad\": \"ironsource\"")
                .replace("\"ironsource_banner_id\": \"0\"", "\"ironsource_banner_id\": \"iron-banner\""));
        AdManager ads = field(main, "adsManager");
        BannerAd.Builder banner = field(ads, "bannerAd");
        // built in onCreate, and again by onResume for ironSource
        assertEquals(2, banner.buildCount);
        assertEquals("iron-banner", banner.ironSourceBannerId);

        // ironSource now only as backup behind AdMob, which still loads one more banner, giving 3.
        Constant.main_ad = "admob";
        Constant.backup_ad = "ironsource";
        ads.loadIronSourceBanner(true);
        assertEquals(3, banner.buildCount);

        // Each call below changes one condition from the case that loaded: the argument false,
        // ad_status "0", banner id "0", or no backup. The value is restored before the next call,
        // and none of these calls builds, so the count stays 3.
        ads.loadIronSourceBanner(false);
        Constant.ad_status = "0";
        ads.loadIronSourceBanner(true);
        Constant.ad_status = "1";
        Constant.ironsource_banner_id = "0";
        ads.loadIronSourceBanner(true);
        Constant.ironsource_banner_id = "iron-banner";
        Constant.backup_ad = "none";
        ads.loadIronSourceBanner(true);
        assertEquals(3, banner.buildCount);
    }

    /** The application of the app, recording the app-open ad calls. */
    public static class OpenAdApplication extends AdApplication {
        /**
         * Counts each call before handing it on to the app's own logic, which therefore runs
         * unchanged.
         */
        int shown;

        @Override
        public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
            shown++;
            super.showAdIfAvailable(activity, listener);
        }
    }

    /**
     * The file the app has the licence checker save its result into, under the key valid_license.
     */
    private static android.content.SharedPreferences licencePrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("my_app_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Returns the list of the first PostFragment among the attached fragments and throws
     * AssertionError when there is none.
     */
    private static RecyclerView homeList(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PostFragment) {
                return fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no home page");
    }

    /**
     * With a null parent and attachToRoot false, the layout's root params are not applied. The
     * signature does not use them.
     */
    private static View inflate(Activity activity, int layout) {
        return LayoutInflater.from(activity).inflate(layout, null, false);
    }

    /** Tells the three ad layouts apart: root class, minimum height and child count. */
    private static String layoutSignature(View view) {
        // The cast assumes the root is a ViewGroup, as all three ad layouts' roots are.
        return view.getClass().getSimpleName() + "/" + view.getMinimumHeight() + "/" + ((ViewGroup) view).getChildCount();
    }

    /**
     * idle() runs queued main-looper work so that a snackbar shown by a posted callback is in the
     * view tree. The last match in depth-first order is taken as the newest. An empty list makes
     * get throw.
     */
    private static String snackbarText(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<TextView> texts = new ArrayList<>();
        collectSnackbarTexts(activity.getWindow().getDecorView(), texts);
        return texts.get(texts.size() - 1).getText().toString();
    }

    private static void collectSnackbarTexts(View view, List<TextView> texts) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            texts.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectSnackbarTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }
}
