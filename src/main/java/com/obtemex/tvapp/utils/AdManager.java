/*
 * Wraps an ad SDK's builders for one Activity. The constructor creates the consent helpers, the
 * network initializer, and the banner, interstitial and native builders. It then copies the first
 * stored ad configuration into the static fields of Constant. Each load method reads those
 * Constant fields when it is called, so they pick up the stored configuration only because initAds
 * runs at the end of construction. If no configuration is stored, Constant keeps whatever it
 * already held. The load and destroy methods do nothing when placementStatus is false.
 */
package com.obtemex.tvapp.utils;

import android.app.Activity;

import com.solodroid.ads.sdk.format.AdNetwork;
import com.solodroid.ads.sdk.format.BannerAd;
import com.solodroid.ads.sdk.format.InterstitialAd;
import com.solodroid.ads.sdk.format.NativeAd;
import com.solodroid.ads.sdk.format.NativeAdFragment;
import com.solodroid.ads.sdk.gdpr.GDPR;
import com.solodroid.ads.sdk.gdpr.LegacyGDPR;
import com.obtemex.tvapp.database.prefs.AppPreferences;
import com.obtemex.tvapp.R;
import com.obtemex.tvapp.models.AdConfig;

import java.util.List;

public class AdManager {

    Activity activity;
    AppPreferences sharedPref;
    /**
     * Holds the first entry of adsList once initAds finds a non-empty list; otherwise it stays
     * null.
     */
    AdConfig ads;
    List<AdConfig> adsList;

    LegacyGDPR legacyGDPR;
    GDPR gdpr;
    AdNetwork.Initialize adNetwork;
    BannerAd.Builder bannerAd;
    InterstitialAd.Builder interstitialAd;
    NativeAd.Builder nativeAd;
    NativeAdFragment.Builder nativeAdView;

    /**
     * The builders are created before initAds, so they exist even when no configuration is stored.
     * initAds changes only Constant, not these builders, which read Constant later in the load
     * methods.
     */
    public AdManager(Activity activity) {
        this.activity = activity;

        sharedPref = new AppPreferences(activity);
        legacyGDPR = new LegacyGDPR(activity);
        gdpr = new GDPR(activity);
        adNetwork = new AdNetwork.Initialize(activity);
        bannerAd = new BannerAd.Builder(activity);
        interstitialAd = new InterstitialAd.Builder(activity);
        nativeAd = new NativeAd.Builder(activity);
        nativeAdView = new NativeAdFragment.Builder(activity);
        initAds();
    }

    /**
     * Configures the network initializer from Constant, with debug fixed off. It relies on the
     * constructor having already copied the stored configuration into Constant.
     */
    public void initAdNetwork() {

        adNetwork.setAdStatus(Constant.ad_status)
                .setAdNetwork(Constant.main_ad)
                .setBackupAdNetwork(Constant.backup_ad)
                .setStartappAppId(Constant.startapp_app_id)
                .setUnityGameId(Constant.unity_game_id)
                .setIronSourceAppKey(Constant.ironsource_app_key)
                .setDebug(false)
                .build();

    }

    /**
     * Passes the main and backup networks plus one banner id per network. The SDK always receives
     * placement status 1, because the false case never reaches the builder. The dark-theme flag is
     * read from preferences at call time, so a theme change applies on the next load.
     */
    public void loadBannerAd(boolean placementStatus) {
        if (placementStatus) {
            bannerAd.setAdStatus(Constant.ad_status)
                    .setAdNetwork(Constant.main_ad)
                    .setBackupAdNetwork(Constant.backup_ad)
                    .setAdMobBannerId(Constant.admob_banner_unit_id)
                    .setGoogleAdManagerBannerId(Constant.ad_manager_banner_unit_id)
                    .setFanBannerId(Constant.fan_banner_unit_id)
                    .setUnityBannerId(Constant.unity_banner_placement_id)
                    .setAppLovinBannerId(Constant.applovin_banner_unit_id)
                    .setAppLovinBannerZoneId(Constant.applovin_banner_zone_id)
                    .setIronSourceBannerId(Constant.ironsource_banner_id)
                    .setDarkTheme(sharedPref.getIsDarkTheme())
                    .setPlacementStatus(1)
                    .setLegacyGDPR(false)
                    .build();
        }
    }

    /**
     * The interval comes from the caller, not from Constant.interstitial_ad_interval. A caller
     * wanting the stored value must pass that field in.
     */
    public void loadInterstitialAd(boolean placementStatus, int interval) {
        if (placementStatus) {
            interstitialAd.setAdStatus(Constant.ad_status)
                    .setAdNetwork(Constant.main_ad)
                    .setBackupAdNetwork(Constant.backup_ad)
                    .setAdMobInterstitialId(Constant.admob_interstitial_unit_id)
                    .setGoogleAdManagerInterstitialId(Constant.ad_manager_interstitial_unit_id)
                    .setFanInterstitialId(Constant.fan_interstitial_unit_id)
                    .setUnityInterstitialId(Constant.unity_interstitial_placement_id)
                    .setAppLovinInterstitialId(Constant.applovin_interstitial_unit_id)
                    .setAppLovinInterstitialZoneId(Constant.applovin_interstitial_zone_id)
                    .setIronSourceInterstitialId(Constant.ironsource_interstitial_id)
                    .setInterval(interval)
                    .setPlacementStatus(1)
                    .setLegacyGDPR(false)
                    .build();
        }
    }

    /**
     * Builds a native ad from Constant ids and the mapped style set in onlineJson. Light and dark
     * background color resources are passed together, and the dark-theme flag is read from
     * preferences at call time.
     */
    public void loadNativeAd(boolean placementStatus) {
        if (placementStatus) {
            nativeAd.setAdStatus(Constant.ad_status)
                    .setAdNetwork(Constant.main_ad)
                    .setBackupAdNetwork(Constant.backup_ad)
                    .setAdMobNativeId(Constant.admob_native_unit_id)
                    .setAdManagerNativeId(Constant.ad_manager_native_unit_id)
                    .setFanNativeId(Constant.fan_native_unit_id)
                    .setAppLovinNativeId(Constant.applovin_native_manual_unit_id)
                    .setPlacementStatus(1)
                    .setDarkTheme(sharedPref.getIsDarkTheme())
                    .setLegacyGDPR(false)
                    .setNativeAdStyle(Constant.native_ad_style)
                    .setNativeAdBackgroundColor(R.color.color_light_native_ad_background, R.color.color_dark_native_ad_background)
                    .build();
        }
    }

    /**
     * Only the first entry is used, and extra entries are ignored. A null or empty list skips the
     * copy and leaves every Constant field unchanged.
     */
    private void initAds() {
        adsList = sharedPref.getAdList();
        if (adsList != null && adsList.size() > 0) {
            ads = adsList.get(0);
            onlineJson(ads);
        }
    }

    /**
     * Copies each stored field one-to-one into the static Constant fields. Every later load call
     * anywhere that reads Constant sees these values, not only this instance.
     */
    private void onlineJson(AdConfig ads) {
        Constant.ad_status = ads.ad_status;
        Constant.main_ad = ads.main_ad;
        Constant.backup_ad = ads.backup_ad;
        Constant.admob_banner_unit_id = ads.admob_banner_unit_id;
        Constant.admob_interstitial_unit_id = ads.admob_interstitial_unit_id;
        Constant.admob_native_unit_id = ads.admob_native_unit_id;
        Constant.admob_app_open_unit_id = ads.admob_app_open_unit_id;
        Constant.ad_manager_banner_unit_id = ads.ad_manager_banner_unit_id;
        Constant.ad_manager_interstitial_unit_id = ads.ad_manager_interstitial_unit_id;
        Constant.ad_manager_native_unit_id = ads.ad_manager_native_unit_id;
        Constant.ad_manager_app_open_unit_id = ads.ad_manager_app_open_unit_id;
        Constant.fan_banner_unit_id = ads.fan_banner_unit_id;
        Constant.fan_interstitial_unit_id = ads.fan_interstitial_unit_id;
        Constant.fan_native_unit_id = ads.fan_native_unit_id;
        Constant.startapp_app_id = ads.startapp_app_id;
        Constant.unity_game_id = ads.unity_game_id;
        Constant.unity_banner_placement_id = ads.unity_banner_placement_id;
        Constant.unity_interstitial_placement_id = ads.unity_interstitial_placement_id;
        Constant.applovin_banner_unit_id = ads.applovin_banner_unit_id;
        Constant.applovin_interstitial_unit_id = ads.applovin_interstitial_unit_id;
        Constant.applovin_native_manual_unit_id = ads.applovin_native_manual_unit_id;
        Constant.applovin_open_ad_unit_id = ads.applovin_open_ad_unit_id;
        Constant.applovin_banner_zone_id = ads.applovin_banner_zone_id;
        Constant.applovin_interstitial_zone_id = ads.applovin_interstitial_zone_id;
        Constant.ironsource_app_key = ads.ironsource_app_key;
        Constant.ironsource_banner_id = ads.ironsource_banner_id;
        Constant.ironsource_interstitial_id = ads.ironsource_interstitial_id;
        Constant.interstitial_ad_interval = ads.interstitial_ad_interval;
        Constant.native_ad_index_list = ads.native_ad_index_list;
        Constant.native_ad_index_grid2 = ads.native_ad_index_grid2;
        Constant.native_ad_index_grid3 = ads.native_ad_index_grid3;
        Constant.native_ad_interval_list = ads.native_ad_interval_list;
        Constant.native_ad_interval_grid2 = ads.native_ad_interval_grid2;
        Constant.native_ad_interval_grid3 = ads.native_ad_interval_grid3;
        // The replace calls run in sequence on substrings: "small" becomes "radio", "medium"
        // becomes "news" and "large" becomes "default". A value such as "large" ends as "default".
        // A value containing none of the three words passes through unchanged.
        Constant.native_ad_style = ads.native_ad_style
                .replace("small", "radio")
                .replace("medium", "news")
                .replace("large", "default");
        Constant.native_ad_channel_details_position = ads.native_ad_channel_details_position;
        Constant.show_banner_ad_home = ads.show_banner_ad_home;
        Constant.show_banner_ad_channel_details = ads.show_banner_ad_channel_details;
        Constant.show_banner_ad_category_details = ads.show_banner_ad_category_details;
        Constant.show_banner_ad_search = ads.show_banner_ad_search;
        Constant.show_interstitial_ad_channel_list = ads.show_interstitial_ad_channel_list;
        Constant.show_interstitial_ad_channel_details = ads.show_interstitial_ad_channel_details;
        Constant.show_native_ad_channel_list = ads.show_native_ad_channel_list;
        Constant.show_native_ad_channel_details = ads.show_native_ad_channel_details;
        Constant.show_open_ad_on_app_start = ads.show_open_ad_on_app_start;
        Constant.show_open_ad_on_app_resume = ads.show_open_ad_on_app_resume;
    }

    public void showInterstitialAd() {
        interstitialAd.show();
    }

    /**
     * Tears down the banner built by loadBannerAd. A false placementStatus skips it, matching a
     * load that was skipped with the same flag.
     */
    public void destroyBannerAd(boolean placementStatus) {
        if (placementStatus) {
            bannerAd.destroyAndDetachBanner();
        }
    }

    /**
     * Delegates consent refresh to the SDK's GDPR helper created in the constructor.
     */
    public void updateGdprConsent() {
        gdpr.updateGDPRConsentStatus();
    }

    public void loadIronSourceBanner(boolean placementStatus) {
        // Loads a banner only when ad status is "1", the banner id is not "0", and the value
        // "ironsource" is the main or backup network. Otherwise nothing happens, and loadBannerAd
        // still applies placementStatus on top of this check.
        if (Constant.ad_status.equals("1") && !Constant.ironsource_banner_id.equals("0") &&
                (Constant.main_ad.equals("ironsource") || Constant.backup_ad.equals("ironsource"))) {
            loadBannerAd(placementStatus);
        }
    }

}
