/*
 * Stand-in for Play Core's ReviewManager (the real Play Core library is not available here).
 * requestReviewFlow() succeeds with a ReviewInfo; launchReviewFlow() shows nothing, counts the launch
 * in launchCount and succeeds.
 */
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

/**
 * Play Core's ReviewManager is an interface; this is a class.
 */
public class ReviewManager {

    public static int launchCount;

    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Task.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        launchCount++;
        return Task.forResult(null);
    }
}
