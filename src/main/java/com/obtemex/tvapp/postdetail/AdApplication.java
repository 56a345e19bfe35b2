/*
 * Application class whose showAdIfAvailable never shows anything: it calls the listener
 * synchronously, so the caller's completion code runs before showAdIfAvailable returns.
 */
package com.obtemex.tvapp.postdetail;

import android.app.Activity;
import android.app.Application;

/**
 * The application class. App-open ads come from an ad service that is not part of this build, so
 * showAdIfAvailable is a plain stand-in path: it shows nothing and reports completion at once.
 */
public class AdApplication extends Application {

    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        listener.onShowAdComplete();
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }
}
