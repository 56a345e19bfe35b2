/*
 * Stand-in for the ad library's BannerAd (the real ad library is not available here).
 * Builder only keeps the values the app sets and counts build() and destroyAndDetachBanner() calls;
 * no banner is loaded or shown.
 */
package com.solodroid.ads.sdk.format;

import android.app.Activity;

public class BannerAd {

    public static class Builder {

        public String adStatus;
        public String adNetwork;
        public String backupAdNetwork;
        public String adMobBannerId;
        public String googleAdManagerBannerId;
        public String fanBannerId;
        public String unityBannerId;
        public String appLovinBannerId;
        public String appLovinBannerZoneId;
        public String ironSourceBannerId;
        public boolean darkTheme;
        public int placementStatus;
        public boolean legacyGDPR;
        public int buildCount;
        public int destroyCount;

        /**
         * The activity argument is ignored in this stub, whereas the library's builder keeps it to
         * place the banner in that activity's layout.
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

        public Builder setAdMobBannerId(String adMobBannerId) {
            this.adMobBannerId = adMobBannerId;
            return this;
        }

        public Builder setGoogleAdManagerBannerId(String googleAdManagerBannerId) {
            this.googleAdManagerBannerId = googleAdManagerBannerId;
            return this;
        }

        public Builder setFanBannerId(String fanBannerId) {
            this.fanBannerId = fanBannerId;
            return this;
        }

        public Builder setUnityBannerId(String unityBannerId) {
            this.unityBannerId = unityBannerId;
            return this;
        }

        public Builder setAppLovinBannerId(String appLovinBannerId) {
            this.appLovinBannerId = appLovinBannerId;
            return this;
        }

        public Builder setAppLovinBannerZoneId(String appLovinBannerZoneId) {
            this.appLovinBannerZoneId = appLovinBannerZoneId;
            return this;
        }

        public Builder setIronSourceBannerId(String ironSourceBannerId) {
            this.ironSourceBannerId = ironSourceBannerId;
            return this;
        }

        public Builder setDarkTheme(boolean darkTheme) {
            this.darkTheme = darkTheme;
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

        public void build() {
            buildCount++;
        }

        /**
         * Unlike the library, this stub removes no view from the layout and releases no ad, so the
         * same Builder can go on being built.
         */
        public void destroyAndDetachBanner() {
            destroyCount++;
        }
    }
}
