/*
 * Stand-in for PiracyChecker (the real PiracyChecker library is not available here). It stands for a
 * licence server that always refuses: start() never passes, whatever was enabled. It saves false under
 * the chosen key and, with Display.DIALOG, shows a non-cancelable dialog whose button finishes the
 * activity. No network.
 */
package com.github.javiersantos.piracychecker;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;

public class PiracyChecker {

    private final Context context;
    private Display display;
    private String preferenceName;
    private String preferenceKey;

    public PiracyChecker(Context context) {
        this.context = context;
    }

    // The licence key is not used: the check never passes.
    public PiracyChecker enableGooglePlayLicensing(String licenseKey) {
        return this;
    }

    /**
     * Ignored in this stub. The real library fails the check when it finds installed piracy tools,
     * which makes no difference here, where every start() fails.
     */
    public PiracyChecker enableUnauthorizedAppsCheck() {
        return this;
    }

    public PiracyChecker display(Display display) {
        this.display = display;
        return this;
    }

    // The installers are not checked: the check never passes.
    public PiracyChecker enableInstallerId(InstallerID... installerIds) {
        return this;
    }

    public PiracyChecker saveResultToSharedPreferences(String preferenceName, String preferenceKey) {
        this.preferenceName = preferenceName;
        this.preferenceKey = preferenceKey;
        return this;
    }

    public void start() {
        if (preferenceName != null && preferenceKey != null) {
            context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
                    .edit().putBoolean(preferenceKey, false).commit();
        }
        if (display == Display.DIALOG && context instanceof Activity) {
            Activity activity = (Activity) context;
            new AlertDialog.Builder(activity)
                    .setTitle("License check failed")
                    .setMessage("This app is not licensed.")
                    .setCancelable(false)
                    .setPositiveButton("Close", (dialog, which) -> activity.finish())
                    .show();
        }
    }
}
