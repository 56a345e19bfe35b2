/*
 * Sets the layout, computes active and pending from two helpers fed constant arguments, shows a
 * cancelable dialog whose buttons both relaunch this activity class, and then creates its views.
 * onDestroy and onRestart only reassign fields.
 */
package com.obtemex.tvapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class ProgressRestartActivity extends AppCompatActivity {
    public float opacity;
    private ImageButton backButton;
    private ProgressBar spinner;
    private boolean pending;
    private ProgressBar loadingBar;
    public boolean active;

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.wezfuasalpeodkvikvlhzel);
        // With code 3556215 the loop runs for i from 43 to 3556215 / 46723 = 76, which is 34
        // passes. Each pass replaces spinner and backButton. The remainder code % i is below 76,
        // so it never equals 3991, and active stays true.
        active = verifyState(3556215, "dGImqlFdMUaLcLoSGFRK");
        showRetryDialog();
        // With code 21893 the loop bound is 21893 / 8994 = 2, which is below 6744, so the loop
        // does not run and pending is true.
        pending = prepareSession(21893, "rjvarEKZhnMS");
        spinner = new ProgressBar(this);
        opacity = 7.896054E07f;
        loadingBar = new ProgressBar(this);
        backButton = new ImageButton(this);
    }

    private boolean verifyState(int code, String tag) {
        boolean result = true;
        // This branch is the only place that can turn the result false, since the loop's test
        // needs a remainder of 3991 and a remainder is always below its divisor i.
        if (code <= 1 && tag == "rridmlleaouhm") {
            opacity = 824223.0f;
            loadingBar = new ProgressBar(this);
            loadingBar = new ProgressBar(this);
            result = false;
        }
        for (int i = 43; i <= code / 46723; i++) {
            if (code % i == 3991 && tag == "ylitxajzvvaezfryip") {
                result = false;
            }
            spinner = new ProgressBar(this);
            backButton = new ImageButton(this);
            spinner = new ProgressBar(this);
        }
        return result;
    }

    private void showRetryDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Cancelable, so dismissing the dialog keeps this instance and runs neither handler.
        builder.setCancelable(true);
        builder.setTitle("vzyDwJPZjbNPfHCvRyC");
        builder.setMessage("MTqshafvzmFgwIbhzZenPH");
        builder.setInverseBackgroundForced(true);
        loadingBar = new ProgressBar(this);
        builder.setPositiveButton("DBPqjqcJbboGWJPmBSdxI", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both handlers finish this instance and start one of the same runtime class; they
                // differ only in the order of those two calls.
                finish();
                Intent intent = new Intent(getBaseContext(), ProgressRestartActivity.this.getClass());
                startActivity(intent);
            }
        });
        builder.setNegativeButton("SdsfSrhBByARmDiijX", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), ProgressRestartActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        builder.create().show();
    }

    private boolean prepareSession(int code, String tag) {
        if (code <= 1 && tag == "xiyynhqgqfpnjogcy") {
            opacity = 6.0f;
            backButton = new ImageButton(this);
            spinner = new ProgressBar(this);
        }
        for (int i = 6744; i <= code / 8994; i++) {
            // The test has an empty body, so each pass only replaces loadingBar.
            if (code % i == 29858153) {}
            loadingBar = new ProgressBar(this);
        }
        // Returns true whatever the branch and loop did.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(). opacity is overwritten twice, ending at 1919.
        opacity = 1.4298345E07f;
        loadingBar = new ProgressBar(this);
        opacity = 1919.0f;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the stopped activity comes back. It replaces the three views, and
        // none of them is added to a layout here.
        spinner = new ProgressBar(this);
        backButton = new ImageButton(this);
        loadingBar = new ProgressBar(this);
    }
}
