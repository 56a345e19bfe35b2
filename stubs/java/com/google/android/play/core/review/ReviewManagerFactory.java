/*
 * Stand-in for Play Core's ReviewManagerFactory (the real Play Core library is not available here).
 */
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {

    /**
     * The context is ignored, unlike Play Core's factory.
     */
    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
