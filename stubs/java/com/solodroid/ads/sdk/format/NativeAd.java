/*
 * Stand-in for the ad library's NativeAd (the real ad library is not available here).
 * Builder only keeps the values the app sets and counts build() calls; no ad is loaded or shown.
 */
package com.solodroid.ads.sdk.format;

import android.app.Activity;

public class NativeAd {

    public static class Builder {

        public String adStatus;
        public String adNetwork;
        public String backupAdNetwork;
        public String adMobNativeId;
        public String adManagerNativeId;
        public String fanNativeId;
        public String appLovinNativeId;
        public int placementStatus;
        public boolean darkTheme;
        public boolean legacyGDPR;
        public String nativeAdStyle;
        public int nativeAdBackgroundColorLight;
        public int nativeAdBackgroundColorDark;
        public int buildCount;

        /**
         * The Activity is ignored here, while the library uses it to load and display the ad.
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

        public Builder setAdMobNativeId(String adMobNativeId) {
            this.adMobNativeId = adMobNativeId;
            return this;
        }

        public Builder setAdManagerNativeId(String adManagerNativeId) {
            this.adManagerNativeId = adManagerNativeId;
            return this;
        }

        public Builder setFanNativeId(String fanNativeId) {
            this.fanNativeId = fanNativeId;
            return this;
        }

        public Builder setAppLovinNativeId(String appLovinNativeId) {
            this.appLovinNativeId = appLovinNativeId;
            return this;
        }

        public Builder setPlacementStatus(int placementStatus) {
            this.placementStatus = placementStatus;
            return this;
        }

        public Builder setDarkTheme(boolean darkTheme) {
            this.darkTheme = darkTheme;
            return this;
        }

        public Builder setLegacyGDPR(boolean legacyGDPR) {
            this.legacyGDPR = legacyGDPR;
            return this;
        }

        public Builder setNativeAdStyle(String nativeAdStyle) {
            this.nativeAdStyle = nativeAdStyle;
            return this;
        }

        public Builder setNativeAdBackgroundColor(int colorLight, int colorDark) {
            this.nativeAdBackgroundColorLight = colorLight;
            this.nativeAdBackgroundColorDark = colorDark;
            return this;
        }

        /**
         * Only counts the call, while the library's build() loads a native ad and shows it.
         */
        public void build() {
            buildCount++;
        }
    }
}
