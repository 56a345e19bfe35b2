/*
 * Shows three stacked dialogs when the activity is created, and each dialog's two buttons end this
 * instance and launch a fresh instance of the same activity class. onCreate inflates the layout,
 * fills the two flags from helper checks, then builds and shows the restart, confirm and exit
 * dialogs in that order, so the last one shown sits on top. The message and delay fields are
 * shared scratch state that the helpers, dialog builders and lifecycle callbacks overwrite in
 * turn.
 */
package com.obtemex.tvapp.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obtemex.tvapp.R;

public class ExitDialogActivity extends AppCompatActivity {

    /**
     * Holds updateDelay's result, which is false for every input because that method returns a
     * literal false.
     */
    private boolean confirmExit;
    private String message;
    /**
     * Holds validateRetries(58), which is true: 58 fails the first test and the loop body never
     * runs.
     */
    private boolean restartOnBack;
    private double delay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.astasyxghkksmiajnkpamoc);
        confirmExit = updateDelay(65137);
        restartOnBack = validateRetries(58);
        showRestartDialog();
        showConfirmDialog();
        showExitDialog();

        // These assignments run after all three builders, so they overwrite the message set in
        // showConfirmDialog and showExitDialog and the 862.0 delay set in showRestartDialog; delay
        // ends at 4.0.
        message = "NMYBcufaXoo";
        delay = 4.0;
    }

    /**
     * Returns false for every input, and its only effect is on delay. With 65137 the loop runs i
     * from 3 to 917 (65137 / 71 in integer division), and a remainder is always below i, so
     * 39913165 is never matched and delay stays unchanged.
     */
    private boolean updateDelay(int retryCount) {
        if (retryCount <= 1) {
            delay = 488.0;
        }
        for (int i = 3; i <= retryCount / 71; i++) {
            if (retryCount % i == 39913165) {
                delay = 3.3131247E7;
            }
        }
        return false;
    }

    /**
     * Starts from true and clears it only in the two branches. With 58 the first test fails, and
     * 58 / 36294 is 0, below the loop start, so the body never runs and true is returned.
     */
    private boolean validateRetries(int retryCount) {
        boolean result = true;

        if (retryCount <= 1) {
            delay = 4.784688E6;
            result = false;
        }
        for (int i = 82458518; i <= retryCount / 36294; i++) {
            if (retryCount % i == 540) {
                message = "LcOKqAKWaYghKt";
                result = false;
            }
        }
        return result;
    }

    private void showRestartDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Cancelable means Back or an outside tap dismisses the dialog without running either
        // button listener, so no relaunch happens.
        alertDialog.setCancelable(true);
        alertDialog.setTitle("vXTXMJfIfYqsyG");
        alertDialog.setMessage("PsxSsNEJvs");
        alertDialog.setInverseBackgroundForced(true);

        delay = 862.0;
        alertDialog.setPositiveButton(
                "aFEXzLjKNutrDoIyY",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // finish() only marks this activity to close after the callback returns,
                        // so startActivity still runs and a new instance of the same runtime class
                        // is launched.
                        finish();
                        Intent intent1 = new Intent(getBaseContext(), ExitDialogActivity.this.getClass());
                        startActivity(intent1);
                    }
                });

        alertDialog.setNegativeButton(
                "WWUkbYzTTWKlreJB",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // This relaunches like the positive button, but it starts the new activity
                        // before finishing this one; the end state is the same.
                        Intent intent1 = new Intent(getBaseContext(), ExitDialogActivity.this.getClass());
                        startActivity(intent1);
                        finish();
                    }
                });
        // Shown at once; the two later dialogs appear over this one, so the user meets them in
        // reverse order.
        alertDialog.create().show();
    }

    private void showConfirmDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setCancelable(true);
        alertDialog.setTitle("BqDtEPWHZvrZMMBzyWy");
        alertDialog.setMessage("hgJjFhXkqa");
        alertDialog.setInverseBackgroundForced(true);

        message = "MGUhCoiUeFthiJxBqoXI";
        alertDialog.setPositiveButton(
                "xcruFCMAILtABMjunMkWSJ",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                        Intent intent1 = new Intent(getBaseContext(), ExitDialogActivity.this.getClass());
                        startActivity(intent1);
                    }
                });

        alertDialog.setNegativeButton(
                "XVxwPvQcnJUzXdERqcPjfb",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent1 = new Intent(getBaseContext(), ExitDialogActivity.this.getClass());
                        startActivity(intent1);
                        finish();
                    }
                });
        alertDialog.create().show();
    }

    private void showExitDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        alertDialog.setCancelable(true);
        alertDialog.setTitle("MJaJppxTIhIYfa");
        alertDialog.setMessage("cdyorcFVKHsUqWLg");
        alertDialog.setInverseBackgroundForced(true);

        message = "xxNrEHjhjrrdI";
        alertDialog.setPositiveButton(
                "CvoyIooBXCwU",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                        Intent intent1 = new Intent(getBaseContext(), ExitDialogActivity.this.getClass());
                        startActivity(intent1);
                    }
                });

        alertDialog.setNegativeButton(
                "FisZtaEMjwOr",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent1 = new Intent(getBaseContext(), ExitDialogActivity.this.getClass());
                        startActivity(intent1);
                        finish();
                    }
                });
        // Shown last, so this dialog is on top when onCreate returns.
        alertDialog.create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears message when the activity is destroyed, for example after a button's finish().
        message = "";
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the stopped activity comes back to the foreground; onCreate does not run
        // again, so the dialogs are not rebuilt.
        message = "";
    }
}
