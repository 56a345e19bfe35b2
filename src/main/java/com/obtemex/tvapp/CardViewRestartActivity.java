/*
 * Sets the layout, derives two flags from helper checks whose results depend only on the constant
 * arguments in onCreate, and shows a cancelable dialog whose two buttons both replace this
 * instance with a new one of the same class. The helpers and the dialog builder assign fields that
 * onCreate assigns again afterwards, so the final assignments in onCreate decide what the fields
 * hold.
 */
package com.obtemex.tvapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class CardViewRestartActivity extends AppCompatActivity {
    public boolean enabled;
    public float scale;
    public boolean loaded;
    private String label;
    public CardView secondaryCard;
    public ProgressBar progressBar;
    private ImageButton actionButton;
    public int limit;
    public boolean selected;
    private CardView primaryCard;
    private boolean ready;
    private FrameLayout frameContainer;
    private boolean initialized;
    public int cycleCount;

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.mgnghwxusxqtnb);
        // With code 4286 the first branch is skipped because code > 1. The loop would run from
        // 79511 up to 4286 / 424 = 10, so it never runs and initialized is false.
        initialized = resolveFlag(4286, "iFXYEXbgjMRfJprOKq");
        // show() returns at once, so the rest of onCreate runs while the dialog is up and the
        // button handlers run later.
        showRestartDialog();
        // With level 55 the first branch is skipped, and the loop bound 55 / 85587270 = 0 is below
        // 2. The method returns false in every case.
        loaded = preparePlayback(55);
        ready = true;
        primaryCard = new CardView(this);
        cycleCount = 67;
        scale = 4318.0f;
        enabled = true;
        secondaryCard = new CardView(this);
        selected = true;
        label = "OOIfCvluVKt";
        frameContainer = new FrameLayout(this);
        limit = 211931;
        actionButton = new ImageButton(this);
        progressBar = new ProgressBar(this);
    }

    private boolean resolveFlag(int code, String tag) {
        boolean result = false;
        // The only way the result can become true outside the loop is code <= 1 together with the
        // tag test.
        if (code <= 1 && tag == "uuamlbqpzcpqsrqnommqai") {
            progressBar = new ProgressBar(this);
            progressBar = new ProgressBar(this);
            cycleCount = 322934;
            result = true;
        }
        // Integer division sets the upper bound, so any code below 79511 * 424 leaves the loop
        // empty. In that case the result stays as the branch above left it.
        for (int i = 79511; i <= code / 424; i++) {
            if (code % i == 92358 && tag == "tzwozlxuen") {
                result = true;
            }
            // The field writes below happen on every pass, whether or not the inner test holds.
            actionButton = new ImageButton(this);
            progressBar = new ProgressBar(this);
            cycleCount = 15;
            selected = true;
            enabled = false;
            progressBar = new ProgressBar(this);
        }
        return result;
    }

    private void showRestartDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Because the dialog is cancelable, back or an outside tap dismisses it without running
        // either handler, and the current activity stays.
        builder.setCancelable(true);
        builder.setTitle("DpYIFvrgvmrWIVnuT");
        builder.setMessage("hlBRjKHfpIqzE");
        builder.setInverseBackgroundForced(true);
        secondaryCard = new CardView(this);
        frameContainer = new FrameLayout(this);
        primaryCard = new CardView(this);
        progressBar = new ProgressBar(this);
        selected = true;
        actionButton = new ImageButton(this);
        enabled = false;
        cycleCount = 220636;
        secondaryCard = new CardView(this);
        builder.setPositiveButton("MoyrjGobcAsNyLCJiDobDjK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Uses the runtime class of the outer instance, so a subclass relaunches itself.
                // Calling finish() before startActivity still lets the new instance start.
                finish();
                Intent intent = new Intent(getBaseContext(), CardViewRestartActivity.this.getClass());
                startActivity(intent);
            }
        });
        builder.setNegativeButton("UvNhkvNgDBKaxKSEnEIeN", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Same steps in the opposite order. Either way a new instance starts, and its
                // onCreate shows this dialog again.
                Intent intent = new Intent(getBaseContext(), CardViewRestartActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        builder.create().show();
    }

    private boolean preparePlayback(int level) {
        if (level <= 1) {
            ready = true;
            label = "nylWOTCnUDiwELFjqYtgqQ";
        }
        // The upper bound is level / 85587270, so the loop body only runs for level >= 171174540.
        for (int i = 2; i <= level / 85587270; i++){
            if (level % i == 49868871)
                progressBar = new ProgressBar(this);
        }
        return false;
    }
}
