/*
 * Stand-in for Play Core's AppUpdateInfo (the real Play Core library is not available here).
 * Holds the availability and whether an immediate update is allowed; a flexible update never is.
 */
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.AppUpdateType;

/**
 * The real AppUpdateInfo also reports version code, staleness and install status; this one does
 * not.
 */
public class AppUpdateInfo {

    private final int updateAvailability;
    private final boolean immediateAllowed;

    AppUpdateInfo(int updateAvailability, boolean immediateAllowed) {
        this.updateAvailability = updateAvailability;
        this.immediateAllowed = immediateAllowed;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return appUpdateType == AppUpdateType.IMMEDIATE && immediateAllowed;
    }
}
