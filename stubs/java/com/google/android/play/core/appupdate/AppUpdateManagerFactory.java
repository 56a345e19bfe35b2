/*
 * Stand-in for Play Core's AppUpdateManagerFactory (the real Play Core library is not available here).
 * Tests choose the answer of getAppUpdateInfo() with setFakeUpdate and go back to "no update" with reset.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateManagerFactory {

    static int fakeAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    static boolean fakeImmediateAllowed = false;

    /**
     * The context is ignored, unlike Play Core; every manager reads the same static fake answer.
     */
    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }

    public static void setFakeUpdate(int availability, boolean immediateAllowed) {
        fakeAvailability = availability;
        fakeImmediateAllowed = immediateAllowed;
    }

    public static void reset() {
        fakeAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
        fakeImmediateAllowed = false;
        AppUpdateManager.startUpdateFlowCount = 0;
        AppUpdateManager.lastRequestCode = 0;
    }
}
