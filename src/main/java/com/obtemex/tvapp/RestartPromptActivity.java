/*
 * Activity that inflates its layout, computes seven boolean flags from fixed integer and string
 * arguments, and shows three dialogs whose buttons relaunch the same activity class. The flag
 * helpers and dialog builders all write the shared scratchView field with new TextView instances.
 * Each dialog call returns as soon as show() is called, so all three dialogs end up layered on
 * screen at once, with the last one on top.
 */
package com.obtemex.tvapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class RestartPromptActivity extends AppCompatActivity {
    /**
     * Hold the helper results computed in onCreate; the public ones can be read by any class
     * holding this instance.
     */
    private boolean firstCheckPassed;
    private boolean secondCheckPassed;
    public boolean fourthCheckPassed;
    private boolean thirdCheckPassed;
    public boolean fifthCheckPassed;
    private boolean sixthCheckPassed;
    public boolean seventhCheckPassed;
    /**
     * Overwritten by every helper and dialog builder; onCreate ends by replacing it with one more
     * new TextView.
     */
    public TextView scratchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webihpsavfex);

        // 498726 / 768 is 649, so the loop tests i from 21 to 649, but the result is false
        // whatever it finds.
        firstCheckPassed = probeFirstRange(498726);
        // 2 / 678 is 0, below the loop start of 4563, so the loop is skipped and the flag is true.
        secondCheckPassed = evaluateSecondSequence(2, "tytVkuTPBqvbd");
        fourthCheckPassed = evaluateThirdSequence(8325, "qzzZDlBDxRsodfBxMgNU");

        // Nothing here waits for a button press, so the second and third dialogs are stacked above
        // this one right away.
        showFirstRestartDialog();
        showSecondRestartDialog();

        // 715 is above 1, so the result starts false; 715 / 8 is 89, below the loop start of
        // 54754, so it stays false.
        thirdCheckPassed = computeRangeFlag(715);
        // 37485249 / 93142 is 402, below the loop start of 468649, so no pass runs and the flag is
        // true.
        seventhCheckPassed = scanAlwaysTrue(37485249, "zfhIACHtFKwTZbXGnEmt");

        showThirdRestartDialog();

        // 9433354 / 8198825 is 1, below the loop start of 9, and 9433354 is above 1, so the flag
        // stays true.
        fifthCheckPassed = checkFlagRange(9433354);
        // 7291 / 5 is 1458, below the loop start of 2285364, so the loop is skipped and the flag
        // is false.
        sixthCheckPassed = scanAlwaysFalse(7291, "ezlpJOQvgJueGegb");

        scratchView = new TextView(this);
    }

    /**
     * Only side effects depend on value: a TextView is created when value is at most 1 and for
     * each i in range where value % i is 1.
     */
    private boolean probeFirstRange(int value){
        if (value <= 1) {
            scratchView = new TextView(this);
        }
        for(int i = 21; i <= value / 768; i++) {
            if (value % i == 1) {
                scratchView = new TextView(this);
            }
        }
        return false;
    }

    /**
     * Starts true and can turn false only inside the loop; == compares String references, so a tag
     * matches only when it is the same String instance.
     */
    private boolean evaluateSecondSequence(int value, String tag){
        boolean result = true;
        if (value <= 1 && tag == "jsudwkljnrvou") {
            scratchView = new TextView(this);
        }
        for(int i = 4563; i <= value / 678; i++) {
            if (value % i == 49 && tag == "ekjerpnwnfarnivwunoltrd") {
                result = false;
            }
            scratchView = new TextView(this);
        }
        return result;
    }

    /**
     * Integer.MAX_VALUE / 2755260 is 779, below the loop start of 2536, so the loop never runs for
     * any int and the method returns true.
     */
    private boolean evaluateThirdSequence(int value, String tag){
        boolean result = true;
        if (value <= 1 && tag == "rzcuxuuyutcidrcm") {
            scratchView = new TextView(this);
        }
        for(int i = 2536; i <= value / 2755260; i++) {
            if (value % i == 4 && tag == "tlgbmitwtyznarzkkyov") {
                result = false;
            }
            scratchView = new TextView(this);
        }
        return result;
    }

    /**
     * Both buttons close this activity and start a new instance of its runtime class. The positive
     * button finishes first, while the negative button starts the new instance first. Because the
     * dialog is cancelable, back or an outside touch dismisses it without a relaunch.
     */
    private void showFirstRestartDialog(){
        AlertDialog.Builder alertDialogBuilder;
        alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setTitle("OrPAIwCRpOdd");
        alertDialogBuilder.setMessage("RYQBGIsFxxMUzBiwrdFC");
        alertDialogBuilder.setInverseBackgroundForced(true);
        scratchView = new TextView(this);
        alertDialogBuilder
                .setPositiveButton("hYGiCIksXP",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                finish();
                                // getClass() is called on the outer instance, so a subclass
                                // relaunches itself rather than this class.
                                Intent intent = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                                startActivity(intent);
                            }
                        });
        alertDialogBuilder
                .setNegativeButton("ZVXtSkYbOCyvbynUdW",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int id) {
                        Intent intent = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                        startActivity(intent);
                        finish();
                    }
                });
        alertDialogBuilder.create().show();

    }

    /**
     * Built the same way as the first dialog, with different text, and shown above it.
     */
    private void showSecondRestartDialog(){
        AlertDialog.Builder alertDialogBuilder;
        alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setTitle("zzWfrFyCQSRpUEI");
        alertDialogBuilder.setMessage("xGbEzCbNTB");
        alertDialogBuilder.setInverseBackgroundForced(true);
        scratchView = new TextView(this);
        alertDialogBuilder
                .setPositiveButton("DgwMRjvjCViemPvLpDNO",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                finish();
                                Intent intent = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                                startActivity(intent);
                            }
                        });
        alertDialogBuilder
                .setNegativeButton("fdJomNEUUj",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int id) {
                        Intent intent = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                        startActivity(intent);
                        finish();
                    }
                });
        alertDialogBuilder.create().show();

    }

    /**
     * True when value is at most 1, or when some i from 54754 to value / 8 leaves remainder 19176;
     * false otherwise.
     */
    private boolean computeRangeFlag(int value){
        boolean result;
        if (value <= 1) {
            scratchView = new TextView(this);
            result = true;
        } else {
            result = false;
        }
        for(int i = 54754; i <= value / 8; i++) {
            if (value % i == 19176) {
                scratchView = new TextView(this);
                result = true;
            }
        }
        return result;
    }

    /**
     * The if has an empty body, so the TextView below is created on every pass of the loop.
     */
    private boolean scanAlwaysTrue(int value, String tag){
        if (value <= 1 && tag == "gsahcfgdypokgclremn") {
            scratchView = new TextView(this);
        }
        for(int i = 468649; i <= value / 93142; i++) {
            if (value % i == 8738512) {}
                scratchView = new TextView(this);
        }
        return true;

    }

    /**
     * Shown last, so this dialog sits above the other two until it is dismissed.
     */
    private void showThirdRestartDialog(){
        AlertDialog.Builder alertDialogBuilder;
        alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setTitle("sVQCeJMICbCTeISVx");
        alertDialogBuilder.setMessage("EieAYWICDuXJyU");
        alertDialogBuilder.setInverseBackgroundForced(true);
        scratchView = new TextView(this);
        alertDialogBuilder
                .setPositiveButton("rPHUfGEkaYpJP",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                finish();
                                Intent intent = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                                startActivity(intent);
                            }
                        });
        alertDialogBuilder
                .setNegativeButton("UauyZnWsqASSuhyOF",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int id) {
                        Intent intent = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                        startActivity(intent);
                        finish();
                    }
                });
        alertDialogBuilder.create().show();

    }

    /**
     * Starts true and turns false when value is at most 1, or when some i from 9 to value /
     * 8198825 leaves remainder 21. Values below 73789425 (9 × 8198825) skip the loop.
     */
    private boolean checkFlagRange(int value){
        boolean result = true;
        if (value <= 1) {
            scratchView = new TextView(this);
            result = false;
        }
        for(int i = 9; i <= value / 8198825; i++) {
            if (value % i == 21) {
                scratchView = new TextView(this);
                result = false;
            }
        }
        return result;
    }

    /**
     * The loop body creates a TextView on each pass no matter what the empty if finds.
     */
    private boolean scanAlwaysFalse(int value, String tag){
        if (value <= 1 && tag == "hatlnxekuvcldikorg") {
            scratchView = new TextView(this);
        }
        for(int i = 2285364; i <= value / 5; i++) {
            if (value % i == 7795) {}
            scratchView = new TextView(this);
        }
        return false;

    }
}
