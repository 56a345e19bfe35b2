/*
 * Stand-in for Play Core's AppUpdateType constants (the real Play Core library is not available here).
 */
package com.google.android.play.core.install.model;

public final class AppUpdateType {

    /**
     * Play Core also defines FLEXIBLE as 0; this stub has only IMMEDIATE.
     */
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
