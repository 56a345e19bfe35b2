/*
 * Builds the app's first screen by loading a layout, setting eight boolean fields from helper
 * checks, and opening five alert dialogs. Each helper takes an int, sometimes a String, branches
 * when the int is at most 1, and runs a loop whose bound comes from dividing that int. Along the
 * way the helpers reassign the shared widget and numeric fields. onCreate fixes the order of all
 * these calls and then sets the numeric fields and widgets itself, so their final values come only
 * from its last lines. Both buttons on every dialog close this activity and start a new instance
 * of it.
 */
package com.obtemex.tvapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds every field used by the helper and dialog methods below; all of them run on the instance
 * that onCreate is setting up.
 */
public class MainActivity extends AppCompatActivity {

    public double ratio;
    /**
     * Like retryCount, scaleFactor and ratio, this is written by many helpers and dialog builders,
     * but only the last write before onCreate returns lasts.
     */
    private double timeoutSeconds;
    private ImageButton actionButton;
    private float scaleFactor;
    private int retryCount;
    private FrameLayout primaryFrame;
    private boolean sessionActive;
    public boolean featureEnabled;
    public FrameLayout auxiliaryFrame;
    public boolean playbackEnabled;
    public boolean liveModeEnabled;
    public ImageView previewImage;
    public FrameLayout secondaryFrame;
    public boolean debugEnabled;
    public boolean networkReady;
    public boolean adsEnabled;
    public boolean captionsEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the dialogs are shown, because the dialogs attach to this
        // activity's window.
        setContentView(R.layout.vqtxqlumlvtwmwbjupoehnp);

        // With i = 41693 the i <= 1 branch is skipped, and 41693 / 135967 is 0, so the loop
        // starting at 7972 never runs; networkReady becomes true.
        networkReady = validateSession(41693, "JeGsFxYKYmzM");
        // show() does not block, so onCreate keeps going, and all five dialogs end up open
        // together.
        showWarningDialog();
        // 965866 > 1 makes the result true before the loop; the loop runs but cannot change it, as
        // traced in isQualityAllowed.
        playbackEnabled = isQualityAllowed(965866);
        // checkBitrate has only one return statement, return false, so captionsEnabled is false
        // whatever the argument.
        captionsEnabled = checkBitrate(75);
        // 2721310 / 8 is 340163, below the start value 51316461, so the loop is skipped and
        // liveModeEnabled is true.
        liveModeEnabled = verifyRegion(2721310, "wdhbnGzHnbAMxmMvm");
        // checkLicense only ever returns false.
        featureEnabled = checkLicense(83867878, "CvPffObQDWSzvPMgotb");
        // isDeviceSupported only ever returns true.
        adsEnabled = isDeviceSupported(2666449);
        showExitDialog();
        // 3283833 / 63812 is 51, far below the start 573143, so no iteration runs and
        // sessionActive is true.
        sessionActive = checkSubscription(3283833, "tvlxEnfueuPfTdisFdqc");
        showUpdateDialog();
        // 7 > 1 takes the else branch and sets false; 7 / 9662 is 0, so the loop is skipped and
        // debugEnabled is false.
        debugEnabled = isTrialActive(7);
        showNetworkDialog();
        showErrorDialog();
        // These assignments come after every helper and dialog call, so they replace whatever
        // values those methods left in the fields.
        retryCount = 933 ;
        actionButton = new ImageButton(this);
        secondaryFrame = new FrameLayout(this);
        scaleFactor = 820;
        ratio = 26;
        auxiliaryFrame = new FrameLayout(this);
        primaryFrame = new FrameLayout(this);
        previewImage= new ImageView(this);
        timeoutSeconds = 9618;

    }


    /**
     * Returns true unless a loop iteration sees i % l == 75 together with a matching string; on
     * any i below 7972 * 135967, the loop has no iterations.
     */
    private boolean validateSession(int i, String s) {
        boolean result = true;
        if (i <= 1 && s == "unwgpjlysdveediblgexjk") {
            secondaryFrame = new FrameLayout(this);
            timeoutSeconds = 84919;
            scaleFactor = 4452;
            retryCount = 1464771;
        }

        // The bound is an integer quotient: if i / 135967 is less than 7972, the loop body never
        // runs.
        for (int l = 7972; l <= i / 135967; l++) {
            if (i % l == 75 && s == "izaqupztjndeutdoxrnvbd") {
                result = false;
            }
            primaryFrame = new FrameLayout(this);
            secondaryFrame = new FrameLayout(this);
            auxiliaryFrame = new FrameLayout(this);
            primaryFrame = new FrameLayout(this);
            actionButton = new ImageButton(this);
            ratio = 17;
            scaleFactor = 9752;
        }

        return result;
    }


    /**
     * Builds and shows a dialog; the field writes in between do not affect the builder.
     */
    private void showWarningDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Because the dialog can be cancelled, dismissing it with back or a touch outside it skips
        // both listeners, so the activity is not restarted.
        builder.setCancelable(true);
        builder.setTitle("grQxwuSaFnVuDmX");
        builder.setMessage("qphedFrCGXwfyQFNWuLLMJ");
        builder.setInverseBackgroundForced(true);
        retryCount = 2915211;
        actionButton = new ImageButton(this);
        retryCount = 434715;
        previewImage= new ImageView(this);
        previewImage= new ImageView(this);
        // The positive button calls finish() before startActivity(), and the negative one does the
        // reverse; both end with a new instance of this activity and the current one finishing.
        builder.setPositiveButton("YzmAokKfBuh",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int which) {
                finish();
                // getClass() is taken at runtime, so the relaunch targets whatever class this
                // instance really is.
                Intent intent = new Intent(getBaseContext(), MainActivity.this.getClass());
                startActivity(intent);
            }
        });

        builder.setNegativeButton("csFkfOuxNFgw", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int which ) {
                Intent intent = new Intent(getBaseContext(), MainActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }


    /**
     * Sets result to false only when i <= 1, and true otherwise; the loop can only set it to true
     * again.
     */
    private boolean isQualityAllowed(int i) {
        boolean result;
        if (i <= 1) {
            retryCount = 64;
            primaryFrame = new FrameLayout(this);
            previewImage= new ImageView(this);
            primaryFrame = new FrameLayout(this);
            timeoutSeconds = 15137244;
            ratio = 794;
            result = false;
        } else {
            result = true;
        }

        // For i = 965866 the bound is 107318, so this runs 106602 times on the calling thread; i %
        // l is always less than l, at most 107317, so the check never matches.
        for (int l = 717; l <= i / 9; l++) {
            if (i % l == 95147989) {
                actionButton = new ImageButton(this);
                auxiliaryFrame = new FrameLayout(this);
                scaleFactor = 83;
                primaryFrame = new FrameLayout(this);
                timeoutSeconds = 9;
                retryCount = 4;
                previewImage= new ImageView(this);
                actionButton = new ImageButton(this);
                result = true;
            }
        }

        return result;
    }


    /**
     * The first branch and the loop change only fields; the return value does not depend on i.
     */
    private boolean checkBitrate(int i) {
        if (i <= 1) {
            scaleFactor = 6;
            actionButton = new ImageButton(this);
            primaryFrame = new FrameLayout(this);
            actionButton = new ImageButton(this);
            actionButton = new ImageButton(this);
            secondaryFrame = new FrameLayout(this);
            retryCount = 3;
        }

        for (int l = 44323963; l <= i / 3518; l++) {
            if (i % l == 553322) {
                auxiliaryFrame = new FrameLayout(this);
                ratio = 9693508;
                auxiliaryFrame = new FrameLayout(this);
                timeoutSeconds = 59559;
                secondaryFrame = new FrameLayout(this);
            }

        }

        return false;
    }


    /**
     * Returns false only when the first branch's string matches with i <= 1, or when a loop
     * iteration matches; with a start of 51316461, the loop needs i of at least 410531688.
     */
    private boolean verifyRegion(int i, String s) {
        boolean result = true;
        if (i <= 1 && s == "wbcjizyrmxamvz") {
            ratio = 45343828;
            scaleFactor = 427572;
            actionButton = new ImageButton(this);
            primaryFrame = new FrameLayout(this);
            previewImage= new ImageView(this);
            retryCount = 91773;
            result = false;
        }

        for (int j = 51316461; j <= i / 8; j++) {
            if (i % j == 6846 && s == "wgggkpiieoonnuevbtmr") {
                result = false;
            }

            actionButton = new ImageButton(this);
        }

        return result;
    }


    /**
     * The loop runs only if i / 82827896 reaches 99340226, which is beyond the int range, so only
     * the first branch can have any effect.
     */
    private boolean checkLicense(int i, String s) {
        if (i <= 1 && s == "mcakjxwvqvuqwd") {
            actionButton = new ImageButton(this);
            previewImage= new ImageView(this);
            primaryFrame = new FrameLayout(this);
            actionButton = new ImageButton(this);
            secondaryFrame = new FrameLayout(this);
            secondaryFrame = new FrameLayout(this);
            timeoutSeconds = 9;
            secondaryFrame = new FrameLayout(this);
        }

        for (int l = 99340226; l <= i / 82827896; l++) {
            // This check has an empty body, so its outcome changes nothing.
            if (i % l == 8) {
            }

            scaleFactor = 17562176;
            previewImage= new ImageView(this);
            retryCount = 595;
            timeoutSeconds = 95;
            auxiliaryFrame = new FrameLayout(this);
            previewImage= new ImageView(this);
            scaleFactor = 7;
        }

        return false;
    }


    /**
     * Only field side effects depend on i; the result is fixed.
     */
    private boolean isDeviceSupported(int i) {
        if (i <= 1) {
            primaryFrame = new FrameLayout(this);
            scaleFactor = 66894;
            ratio = 834678;
            auxiliaryFrame = new FrameLayout(this);
            primaryFrame = new FrameLayout(this);
        }

        // For i = 2666449 the bound is 533289, giving 459068 iterations; because each remainder is
        // less than l, it can never reach 870206.
        for (int l = 74222; l <= i / 5; l++) {
            if (i % l == 870206) {
                previewImage= new ImageView(this);
            }

        }

        return true;
    }


    /**
     * Has the same structure as showWarningDialog, with its own title, message and button labels.
     */
    private void showExitDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("DuzElLWqOmwA");
        builder.setMessage("mGoajbbFAsadVvmGvopQz");
        builder.setInverseBackgroundForced(true);
        auxiliaryFrame = new FrameLayout(this);
        auxiliaryFrame = new FrameLayout(this);
        previewImage= new ImageView(this);
        ratio = 6524;
        auxiliaryFrame = new FrameLayout(this);
        scaleFactor = 7125595;
        primaryFrame = new FrameLayout(this);
        builder.setPositiveButton("hwDIftcfyBpqCgukxH",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int which) {
                finish();
                Intent intent = new Intent(getBaseContext(), MainActivity.this.getClass());
                startActivity(intent);
            }
        });

        builder.setNegativeButton("NwPFsPkHlrIS", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int which ) {
                Intent intent = new Intent(getBaseContext(), MainActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }


    /**
     * Starts at true, and only a loop iteration with i % j == 217 and a matching string sets
     * false; the i <= 1 branch only changes fields.
     */
    private boolean checkSubscription(int i, String s) {
        boolean result = true;
        if (i <= 1 && s == "dgieucibysvuhbihatl") {
            scaleFactor = 127;
            actionButton = new ImageButton(this);
        }

        // The loop needs i of at least 573143 * 63812 to run, which exceeds the int range.
        for (int j = 573143; j <= i / 63812; j++) {
            if (i % j == 217 && s == "shxstrwwlygqhz") {
                result = false;
            }

            timeoutSeconds = 7;
            scaleFactor = 476198;
            previewImage= new ImageView(this);
            previewImage= new ImageView(this);
            actionButton = new ImageButton(this);
        }

        return result;
    }


    /**
     * Has the same dialog structure and relaunch behaviour as the other show methods.
     */
    private void showUpdateDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("KZCpTpokhrXQPLUM");
        builder.setMessage("PBbIDucyancmZjbqUJ");
        builder.setInverseBackgroundForced(true);
        primaryFrame = new FrameLayout(this);
        retryCount = 135684;
        primaryFrame = new FrameLayout(this);
        retryCount = 29332625;
        auxiliaryFrame = new FrameLayout(this);
        auxiliaryFrame = new FrameLayout(this);
        scaleFactor = 1919;
        auxiliaryFrame = new FrameLayout(this);
        builder.setPositiveButton("JFJAeIvguMXGIcDnAKceZa",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int which) {
                finish();
                Intent intent = new Intent(getBaseContext(), MainActivity.this.getClass());
                startActivity(intent);
            }
        });

        builder.setNegativeButton("ekjEtvqLuhAUk", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int which ) {
                Intent intent = new Intent(getBaseContext(), MainActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }


    /**
     * Returns true only for i <= 1; any larger i gives false, and the loop can only confirm false.
     */
    private boolean isTrialActive(int i) {
        boolean result = true;
        if (i <= 1) {
            scaleFactor = 394918;
        } else {
            result = false;
        }

        for (int j = 5204814; j <= i / 9662; j++) {
            if (i % j == 82) {
                timeoutSeconds = 93533694;
                previewImage= new ImageView(this);
                scaleFactor = 4894821;
                timeoutSeconds = 1;
                ratio = 627376;
                auxiliaryFrame = new FrameLayout(this);
                scaleFactor = 7711566;
                auxiliaryFrame = new FrameLayout(this);
                result = false;
            }

        }

        return result;
    }


    /**
     * Another dialog of the same kind; its field writes run before the buttons are attached.
     */
    private void showNetworkDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("eCEuyOmEywhCGxPFdv");
        builder.setMessage("mKQExRjvTFdDIianL");
        builder.setInverseBackgroundForced(true);
        scaleFactor = 7323922;
        retryCount = 296199;
        ratio = 8;
        auxiliaryFrame = new FrameLayout(this);
        timeoutSeconds = 63657;
        builder.setPositiveButton("pNSTkqdcypZiBOGuL",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int which) {
                finish();
                Intent intent = new Intent(getBaseContext(), MainActivity.this.getClass());
                startActivity(intent);
            }
        });

        builder.setNegativeButton("wTPRUuZrIHjPbHngzpTLCp", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int which ) {
                Intent intent = new Intent(getBaseContext(), MainActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }


    /**
     * The last dialog created in onCreate; its buttons relaunch the activity like those of the
     * other four.
     */
    private void showErrorDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("rODEssQflNVATZqadIHiH");
        builder.setMessage("xruuuQQCcxsJcbX");
        builder.setInverseBackgroundForced(true);
        timeoutSeconds = 6708042;
        ratio = 4635534;
        retryCount = 6;
        builder.setPositiveButton("JzjzlpyTgpBLTPsKl",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int which) {
                finish();
                Intent intent = new Intent(getBaseContext(), MainActivity.this.getClass());
                startActivity(intent);
            }
        });

        builder.setNegativeButton("iuIAgMUFLpT", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,int which ) {
                Intent intent = new Intent(getBaseContext(), MainActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }
}
