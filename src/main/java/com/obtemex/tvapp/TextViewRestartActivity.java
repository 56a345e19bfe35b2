/*
 * Sets the layout, fills four boolean fields from helper checks given constant arguments, shows a
 * cancelable dialog whose buttons both relaunch this activity class, and creates detached views.
 * Each helper returns a fixed default and can change it only under conditions that the arguments
 * in onCreate decide. The helpers assign view fields that onCreate creates again at its end.
 * onDestroy and onRestart only reassign fields.
 */
package com.obtemex.tvapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class TextViewRestartActivity extends AppCompatActivity {
    public TextView titleText;
    public boolean dataReady;
    public boolean configured;
    private float offset;
    private LinearLayout linearContainer;
    private ImageButton toolbarButton;
    private FrameLayout rootFrame;
    public boolean expanded;
    private ImageButton closeButton;
    private boolean hidden;
    private float ratio;
    public boolean animating;

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.nishhrabsjqdmh);
        // With code 925364 the loop bound 925364 / 7524898 = 0 is below the start 48887888, and
        // code > 1 skips the branch, so configured is true.
        configured = checkState(925364, "DwdEiYKbeNDdeQRUO");
        // The loop bound is 86797024 / 6 = 14466170, so starting from 61 the loop makes 14466110
        // passes. Each pass builds five views on the calling thread before this returns. The
        // result stays true.
        dataReady = validateInput(86797024, "ETSrXEjTZSxzmaCI");
        // With code 9 the branch is skipped and the bound 9 / 561358 = 0 leaves the loop empty, so
        // animating is false.
        animating = verifyFlag(9, "NZiDsyETnQ");
        showExitDialog();
        // With level 80 both the branch and the loop are skipped, so hidden is true.
        hidden = evaluateHidden(80);
        offset = 8.72548E07f;
        rootFrame = new FrameLayout(this);
        titleText = new TextView(this);
        toolbarButton = new ImageButton(this);
        expanded = false;
        linearContainer = new LinearLayout(this);
        ratio = 7.529187E07f;
        closeButton = new ImageButton(this);
    }

    private boolean checkState(int code, String tag) {
        boolean result = true;
        if (code <= 1 && tag == "bemwmsghpoigxe") {
            titleText = new TextView(this);
            rootFrame = new FrameLayout(this);
            result = false;
        }
        // The loop can only set the result to true, which is already its default, so the result is
        // false only through the branch above.
        for (int i = 48887888; i <= code / 7524898; i++) {
            if (code % i == 481587 && tag == "ziynpetsczs") {
                result = true;
            }
            toolbarButton = new ImageButton(this);
            rootFrame = new FrameLayout(this);
            linearContainer = new LinearLayout(this);
            rootFrame = new FrameLayout(this);
        }
        return result;
    }

    private boolean validateInput(int code, String tag) {
        boolean result = true;
        if (code <= 1 && tag == "eoxxmqrbnlrkgcjcw") {
            titleText = new TextView(this);
            result = false;
        }
        // A matching remainder only resets the result to true. The five view assignments run on
        // every pass regardless.
        for (int i = 61; i <= code / 6; i++) {
            if (code % i == 85 && tag == "ytnhrpmmzyuzalt") {
                result = true;
            }
            linearContainer = new LinearLayout(this);
            closeButton = new ImageButton(this);
            rootFrame = new FrameLayout(this);
            ratio = 6.5272444E07f;
            linearContainer = new LinearLayout(this);
            titleText = new TextView(this);
        }
        return result;
    }

    private boolean verifyFlag(int code, String tag) {
        boolean result = false;
        if (code <= 1 && tag == "zcgivtxhmstvb") {
            closeButton = new ImageButton(this);
            closeButton = new ImageButton(this);
            closeButton = new ImageButton(this);
        }
        // The result becomes true only inside the loop. That needs code >= 547793 * 561358, which
        // is beyond the int range, so this returns false for every int code.
        for (int i = 547793; i <= code / 561358; i++) {
            if (code % i == 79 && tag == "guaodgmxcxmkyzzrxxno") {
                result = true;
            }
            toolbarButton = new ImageButton(this);
            offset = 653518.0f;
            titleText = new TextView(this);
            offset = 2.3436742E07f;
        }
        return result;
    }

    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Cancelable, so dismissing the dialog leaves this instance running without calling either
        // handler.
        builder.setCancelable(true);
        builder.setTitle("GMcAnoJUMWEIAGSQbyFsdD");
        builder.setMessage("vFTEEDXljYiQvQROrZk");
        builder.setInverseBackgroundForced(true);
        rootFrame = new FrameLayout(this);
        expanded = false;
        builder.setPositiveButton("xswgoQyBlC", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishes first and then starts a new instance of the runtime class. The negative
                // button does the same in the opposite order.
                finish();
                Intent intent = new Intent(getBaseContext(), TextViewRestartActivity.this.getClass());
                startActivity(intent);
            }
        });
        builder.setNegativeButton("KGkUVJsvsjWeyU", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), TextViewRestartActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        builder.create().show();
    }

    private boolean evaluateHidden(int level) {
        boolean valid;
        valid = true;
        if (level <= 1) {
            linearContainer = new LinearLayout(this);
            valid = false;
        }
        // For any int, level / 736480 is at most 2915, so a remainder is below 2915 and never
        // equals 23359317. The result is therefore false only when level <= 1.
        for (int i = 73; i <= level / 736480; i++){
            if (level % i == 23359317) {
                titleText = new TextView(this);
                offset = 8786.0f;
                linearContainer = new LinearLayout(this);
                linearContainer = new LinearLayout(this);
                offset = 2218.0f;
                expanded = true;
                valid = false;
            }
        }
        return valid;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy() and only reassigns fields.
        toolbarButton = new ImageButton(this);
        offset = 7.7387464E07f;
        expanded = false;
        linearContainer = new LinearLayout(this);
        titleText = new TextView(this);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // closeButton is created twice, so the second view replaces the first.
        closeButton = new ImageButton(this);
        ratio = 1.0f;
        closeButton = new ImageButton(this);
    }
}
