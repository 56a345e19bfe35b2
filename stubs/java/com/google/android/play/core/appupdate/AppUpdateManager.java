/*
 * Stand-in for Play Core's AppUpdateManager (the real Play Core library is not available here).
 * getAppUpdateInfo() answers what AppUpdateManagerFactory.setFakeUpdate set (by default no update).
 * startUpdateFlowForResult() only records the call; no update is run and no result is sent back.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.tasks.Task;

/**
 * Play Core's AppUpdateManager is an interface; this stub is a class with static call counters.
 */
public class AppUpdateManager {

    public static int startUpdateFlowCount;
    public static int lastRequestCode;

    AppUpdateManager() {
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Task.forResult(new AppUpdateInfo(AppUpdateManagerFactory.fakeAvailability,
                AppUpdateManagerFactory.fakeImmediateAllowed));
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity,
                                            int requestCode) throws IntentSender.SendIntentException {
        startUpdateFlowCount++;
        lastRequestCode = requestCode;
        return true;
    }
}
