/*
 * Stand-in for Play Core's ReviewInfo (the real Play Core library is not available here). It holds nothing.
 */
package com.google.android.play.core.review;

public class ReviewInfo {

    ReviewInfo() {
    }
}
