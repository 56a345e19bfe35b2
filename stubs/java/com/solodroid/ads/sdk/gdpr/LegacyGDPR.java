/*
 * Stand-in for the ad library's legacy GDPR helper (the real ad library is not available here).
 * The app only creates it; it does nothing.
 */
package com.solodroid.ads.sdk.gdpr;

import android.app.Activity;

public class LegacyGDPR {

    /**
     * The Activity is ignored.
     */
    public LegacyGDPR(Activity activity) {
    }
}
