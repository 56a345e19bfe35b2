/*
 * Stand-in for the ad library's GDPR consent helper (the real ad library is not available here).
 * No consent form is shown; updateGDPRConsentStatus() only counts its calls.
 */
package com.solodroid.ads.sdk.gdpr;

import android.app.Activity;

public class GDPR {

    public int updateCount;

    public GDPR(Activity activity) {
    }

    /**
     * Only counts calls; the library requests consent information.
     */
    public void updateGDPRConsentStatus() {
        updateCount++;
    }
}
