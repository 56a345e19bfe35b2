/*
 * Stand-in for the ad library's NativeAdFragment (the real ad library is not available here).
 * The app only creates its Builder, so the Builder holds nothing.
 */
package com.solodroid.ads.sdk.format;

import android.app.Activity;

public class NativeAdFragment {

    public static class Builder {

        /**
         * The Activity argument is ignored.
         */
        public Builder(Activity activity) {
        }
    }
}
