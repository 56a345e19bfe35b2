/*
 * Stand-in for the ad library's InterstitialAd (the real ad library is not available here).
 * Builder only keeps the values the app sets and counts build() and show() calls; no ad is loaded
 * or shown.
 */
package com.solodroid.ads.sdk.format;

import android.app.Activity;

public class InterstitialAd {

    public static class Builder {

        public String adStatus;
        public String adNetwork;
        public String backupAdNetwork;
        public String adMobInterstitialId;
        public String googleAdManagerInterstitialId;
        public String fanInterstitialId;
        public String unityInterstitialId;
        public String appLovinInterstitialId;
        public String appLovinInterstitialZoneId;
        public String ironSourceInterstitialId;
        public int interval;
        public int placementStatus;
        public boolean legacyGDPR;
        public int buildCount;
        public int showCount;

        /**
         * The Activity is ignored here, while the library uses it to load and show the ad.
         */
        public Builder(Activity activity) {
        }

        public Builder setAdStatus(String adStatus) {
            this.adStatus = adStatus;
            return this;
        }

        public Builder setAdNetwork(String adNetwork) {
            this.adNetwork = adNetwork;
            return this;
        }

        public Builder setBackupAdNetwork(String backupAdNetwork) {
            this.backupAdNetwork = backupAdNetwork;
            return this;
        }

        public Builder setAdMobInterstitialId(String adMobInterstitialId) {
            this.adMobInterstitialId = adMobInterstitialId;
            return this;
        }

        public Builder setGoogleAdManagerInterstitialId(String googleAdManagerInterstitialId) {
            this.googleAdManagerInterstitialId = googleAdManagerInterstitialId;
            return this;
        }

        public Builder setFanInterstitialId(String fanInterstitialId) {
            this.fanInterstitialId = fanInterstitialId;
            return this;
        }

        public Builder setUnityInterstitialId(String unityInterstitialId) {
            this.unityInterstitialId = unityInterstitialId;
            return this;
        }

        public Builder setAppLovinInterstitialId(String appLovinInterstitialId) {
            this.appLovinInterstitialId = appLovinInterstitialId;
            return this;
        }

        public Builder setAppLovinInterstitialZoneId(String appLovinInterstitialZoneId) {
            this.appLovinInterstitialZoneId = appLovinInterstitialZoneId;
            return this;
        }

        public Builder setIronSourceInterstitialId(String ironSourceInterstitialId) {
            this.ironSourceInterstitialId = ironSourceInterstitialId;
            return this;
        }

        public Builder setInterval(int interval) {
            this.interval = interval;
            return this;
        }

        public Builder setPlacementStatus(int placementStatus) {
            this.placementStatus = placementStatus;
            return this;
        }

        public Builder setLegacyGDPR(boolean legacyGDPR) {
            this.legacyGDPR = legacyGDPR;
            return this;
        }

        /**
         * Only counts the call, while the library's build() starts loading an interstitial from
         * the chosen ad network.
         */
        public void build() {
            buildCount++;
        }

        /**
         * Only counts the call, while the library's show() displays a loaded interstitial.
         */
        public void show() {
            showCount++;
        }
    }
}
