/*
 * Stand-in for the ad library's AdNetwork (the real ad library is not available here).
 * Initialize only keeps the values the app sets and counts build() calls; no ad network is started.
 */
package com.solodroid.ads.sdk.format;

import android.app.Activity;

public class AdNetwork {

    public static class Initialize {

        public String adStatus;
        public String adNetwork;
        public String backupAdNetwork;
        public String startappAppId;
        public String unityGameId;
        public String ironSourceAppKey;
        public boolean debug;
        public int buildCount;

        /**
         * The activity argument is ignored in this stub, whereas the library's builder keeps it
         * for the ad SDKs it starts in build().
         */
        public Initialize(Activity activity) {
        }

        public Initialize setAdStatus(String adStatus) {
            this.adStatus = adStatus;
            return this;
        }

        public Initialize setAdNetwork(String adNetwork) {
            this.adNetwork = adNetwork;
            return this;
        }

        public Initialize setBackupAdNetwork(String backupAdNetwork) {
            this.backupAdNetwork = backupAdNetwork;
            return this;
        }

        public Initialize setStartappAppId(String startappAppId) {
            this.startappAppId = startappAppId;
            return this;
        }

        public Initialize setUnityGameId(String unityGameId) {
            this.unityGameId = unityGameId;
            return this;
        }

        public Initialize setIronSourceAppKey(String ironSourceAppKey) {
            this.ironSourceAppKey = ironSourceAppKey;
            return this;
        }

        public Initialize setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public void build() {
            buildCount++;
        }
    }
}
