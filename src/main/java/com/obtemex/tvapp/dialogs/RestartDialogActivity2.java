/*
 * Shows three stacked alert dialogs, runs three boolean helper checks, and then creates a set of
 * view and value fields. Each dialog's buttons end this activity and start a new instance of the
 * same class, so any button press reruns onCreate from the start. The dialog builders and the
 * checks share the fields duration, scaleFactor, opacity, retryCount, tag, label, visible and the
 * view references, writing them as side effects. onCreate assigns most of these fields again at
 * the end, so its values replace those left by the helpers.
 */
package com.obtemex.tvapp.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.obtemex.tvapp.R;

public class RestartDialogActivity2 extends AppCompatActivity {

    public String tag;
    public double scaleFactor;
    public double duration;
    private CardView cardView;
    public boolean secondCheck;
    public LinearLayout rootLayout;
    private LinearLayout innerLayout;
    private ProgressBar progressBar;
    public ImageButton closeButton;
    public boolean visible;
    private String label;
    public boolean firstCheck;
    private FrameLayout frameContainer;
    public float opacity;
    public int retryCount;
    public boolean thirdCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dblxjkwocnqfldfeqpzwj);

        // show() returns immediately, so all three dialogs are up at once, with
        // showWarningDialog's on top, and the checks run before any button is pressed.
        showRestartDialog();
        showConfirmDialog();
        showWarningDialog();
        firstCheck= checkDivisors(845106);
        secondCheck= validateKey(37, "NnYWDYikoeGWaYDJLjXvG");
        thirdCheck= validateToken(88725240, "vkctyxwDhtzeHSlJXzmL");
        // Every field here is set after the helpers return, so these values replace whatever the
        // dialogs and checks wrote; for example, duration from validateToken's loop is replaced.
        progressBar = new ProgressBar(this);
        visible=true;
        innerLayout = new LinearLayout(this);
        scaleFactor=8.7662849E7;
        retryCount=4216989;
        label="oAIctFCDlR";
        frameContainer = new FrameLayout(this);
        rootLayout = new LinearLayout(this);
        opacity=9311.0f;
        tag="nXtPBIWBEvGtiptNVANb";
        closeButton = new ImageButton(this);
        cardView = new CardView(this);
        duration=994352.0;

    }


    private void showRestartDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Cancelable lets Back or an outside touch dismiss the dialog without the restart that
        // either button performs.
        builder.setCancelable(true);
        builder.setTitle("sVtNMhNJUtPqFiiClrF");
        builder.setMessage("GrHCOYzAbzdajxKJq");
        builder.setInverseBackgroundForced(true);
        rootLayout = new LinearLayout(this);
        innerLayout = new LinearLayout(this);
        closeButton = new ImageButton(this);
        builder.setPositiveButton("vszRMZibsdIrXLZrmZepSTS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // finish() does not stop this method, so the following startActivity still
                // launches a new instance of the runtime class.
                finish();
                Intent intent = new Intent(getBaseContext(), RestartDialogActivity2.this.getClass());
                startActivity(intent);
            }
        });

        builder.setNegativeButton("cnUKTtijvTuuUG", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Here the new instance is started before this one finishes; either order ends
                // with a fresh copy of this activity.
                Intent intent = new Intent(getBaseContext(), RestartDialogActivity2.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Same restart buttons as showRestartDialog; it also replaces closeButton and rootLayout.
     */
    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("AghDlenfXlIwmiYE");
        builder.setMessage("ELwqnOfgBJ");
        builder.setInverseBackgroundForced(true);
        closeButton = new ImageButton(this);
        rootLayout = new LinearLayout(this);
        builder.setPositiveButton("GFUKYZyHbCPnm", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent intent = new Intent(getBaseContext(), RestartDialogActivity2.this.getClass());
                startActivity(intent);
            }
        });

        builder.setNegativeButton("KQiQkJuBOufHoyQIeX", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), RestartDialogActivity2.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
    private void showWarningDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("nAUKarONKZLpSDsrXR");
        builder.setMessage("leYcxQrtnyloOTkQlDsMMX");
        builder.setInverseBackgroundForced(true);
        // duration is written twice in this builder; only the later value is kept until onCreate
        // reassigns it.
        duration=370.0;
        scaleFactor=16.0;
        rootLayout = new LinearLayout(this);
        opacity=9.684333E7f;
        retryCount=75017;
        duration=7.2637977E7;
        builder.setPositiveButton("jnWfnwsptYFXN", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent intent = new Intent(getBaseContext(), RestartDialogActivity2.this.getClass());
                startActivity(intent);
            }
        });

        builder.setNegativeButton("yijSiWBRbqq", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), RestartDialogActivity2.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }




    private boolean checkDivisors(int number) {
        boolean hasDivisor = false;
        if (number <= 1) {
            rootLayout = new LinearLayout(this);
            duration=39613.0;
            opacity=318486.0f;
            frameContainer = new FrameLayout(this);
            hasDivisor = true;
        }
        // For 845106 the bound is 845106 / 9758 = 86, below the start value 58147949, so the loop
        // never runs and false is returned.
        for (int i = 58147949; i <= number / 9758; i++) {

            if (number % i == 6) {
                opacity=6.799004E6f;
                label="hlkmKhTUIXxH";
                visible=false;
                frameContainer = new FrameLayout(this);
                closeButton = new ImageButton(this);
                progressBar = new ProgressBar(this);
                closeButton = new ImageButton(this);
                duration=4.852147E6;
                hasDivisor = true;
            }
        }
        return hasDivisor;
    }


    private boolean validateKey(int level, String key) {
        boolean hasAccess = true;
        if (level <= 1 && key == "qqkcadiudjl") {
            closeButton = new ImageButton(this);
            duration=1497.0;
            visible=true;
            scaleFactor=7.0;
            frameContainer = new FrameLayout(this);
            hasAccess = false;
        }
        // For level 37 the bound 37 / 9435 is 0, so the loop is skipped and hasAccess keeps its
        // initial true.
        for (int i = 44782826; i <= level / 9435; i++) {

            if (level % i == 952856 && key == "nnqslugypkq") {
                hasAccess = true;
            }
            duration=663.0;
            innerLayout = new LinearLayout(this);
            retryCount=18;
            scaleFactor=5.734212E6;
            frameContainer = new FrameLayout(this);
            scaleFactor=76.0;
            tag="geYjUXiHEdSEOX";
            visible=false;
        }
        return hasAccess;
    }


    private boolean validateToken(int level, String token) {
        boolean hasValidToken = false;
        // The level passed from onCreate is above 1, so this branch is skipped and the result
        // starts false.
        if (level <= 1 && token == "sqnfngakszfmsacqnwelrez") {
            cardView = new CardView(this);
            frameContainer = new FrameLayout(this);
            duration=4.0;
            tag="pfhHgPVrjKpLQ";
            visible=false;
            frameContainer = new FrameLayout(this);
            frameContainer = new FrameLayout(this);
            innerLayout = new LinearLayout(this);
            hasValidToken = true;
        }
        // For 88725240 the bound is 88725240 / 577 = 153769, so the body runs 152812 times, each
        // pass creating seven new views and overwriting tag, duration and visible.
        for (int i = 958; i <= level / 577; i++) {

            // token arrives as a different literal from onCreate, so this condition fails and
            // hasValidToken stays false.
            if (level % i == 72 && token == "gnwntuehsiil") {
                hasValidToken = false;
            }
            cardView = new CardView(this);
            closeButton = new ImageButton(this);
            innerLayout = new LinearLayout(this);
            frameContainer = new FrameLayout(this);
            rootLayout = new LinearLayout(this);
            visible=false;
            innerLayout = new LinearLayout(this);
            tag="nTnaaRkhgzhG";
            duration=678138.0;
            // visible is set false and then true in each pass, so it is true after the loop
            // finishes.
            visible=true;
            cardView = new CardView(this);
        }
        return hasValidToken;
    }

}
