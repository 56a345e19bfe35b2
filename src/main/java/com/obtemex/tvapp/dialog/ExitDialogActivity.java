/*
 * Opens three cancelable alert dialogs at start-up. Each of their two buttons ends this activity
 * and launches a fresh instance of the same class, which repeats the whole sequence. onCreate sets
 * the layout and runs eight boolean helper checks interleaved with the three dialog builders,
 * storing each result in a field. It then overwrites the shared numeric and view fields with fixed
 * values. Helpers and dialog builders all write the same instance fields, so whichever runs last
 * decides a field's value, and onResume writes two of them again on every return to the
 * foreground.
 */
package com.obtemex.tvapp.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obtemex.tvapp.R;

public class ExitDialogActivity extends AppCompatActivity {

    /**
     * Shared state written by most helpers; the assignments at the end of onCreate replace
     * whatever the helpers set earlier, so levelValue ends as 9599 whatever a helper wrote.
     */
    public float ratioValue;
    public TextView titleText;
    private boolean firstCheck;
    private ImageView iconView;
    private boolean tokenOk;
    public double levelValue;
    private boolean codeValid;
    public boolean boundsOk;
    private boolean keyValid;
    private boolean rangeOk;
    private boolean scanDone;
    private double weightValue;
    public boolean routeReady;
    public ImageButton actionButton;
    private int countValue;
    private int stateCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nfjkuyixnwsrgq);
        // With limit 2 the cutoff is 2 / 7462 = 0, so the loop starting at 115558 never runs, and
        // 2 fails the limit <= 1 test, so tokenOk is false.
        tokenOk = verifyToken(2, "rtdRRHKFZiZcVP");
        firstCheck = checkFactors(78165);
        keyValid = verifyKey(8663619, "uEEqzMmeSg");
        // This is the one helper whose loop runs here: i goes from 7 to 109 (7114 / 65), 103
        // passes, each replacing titleText and actionButton, and it returns true.
        routeReady = scanRange(7114, "AIJMFNVPXs");
        // show() does not block, so all three dialogs opened from onCreate are showing together
        // once it returns.
        showExitDialog();
        codeValid = checkCode(94, "FXFkJrehnzVWXu");
        rangeOk = checkFlag(4964, "RtQVIoCZsBaghfmUaZ");
        showRestartDialog();
        scanDone = scanDivisors(5);
        showQuitDialog();
        // 31939 / 59 = 541 is below the start value 153424, so the loop is skipped and boundsOk
        // gets the initial true.
        boundsOk = scanBounds(31939, "epAmJyvGyueZkvRRBH");
        // These assignments run after every helper, so they fix the final field values for this
        // instance; a restarted instance repeats them.
        stateCode = 358;
        iconView = new ImageView(this);
        actionButton = new ImageButton(this);
        countValue = 418;
        levelValue = 9599;
        titleText = new TextView(this);
        weightValue = 73339158;
        ratioValue = 6;
    }

    /**
     * Returns true only when limit <= 1 and tag is the very literal compared. The loop needs limit
     * / 7462 to reach 115558, that is limit of at least 862293796, and inside it the result can
     * only become false.
     */
    private boolean verifyToken(int limit, String tag) {

        boolean value = false;
        // == on Strings tests reference identity, so only that interned literal passes, not an
        // equal string built at run time.
        if (limit <= 1 && tag == "vwoxjqitsmx") {
            stateCode = 581;
            value = true;
        }

        for (int i = 115558; i <= limit / 7462; i++) {
            if (limit % i == 14238 && tag == "vxqpsunaqjmk") {
                value = false;
            }
            stateCode = 555331;
            levelValue = 17;
            titleText = new TextView(this);
        }
        return value;
    }

    /**
     * Returns true only if some i from 971389 up to value / 6 leaves remainder 27740261, which
     * needs i above that remainder; for 78165 the bound is 13027 and the loop is skipped.
     */
    private boolean checkFactors(int value) {

        boolean found = false;

        // Values of 1 or less only replace fields here; they do not change the result.
        if (value <= 1) {
            actionButton = new ImageButton(this);
            stateCode = 83;
            titleText = new TextView(this);
            titleText = new TextView(this);
            levelValue = 3582661;
        }

        for (int i = 971389; i <= value / 6; i++) {
            if (value % i == 27740261) {
                titleText = new TextView(this);
                iconView = new ImageView(this);
                levelValue = 53261367;
                weightValue = 21941;
                iconView = new ImageView(this);
                found = true;
                titleText = new TextView(this);
                iconView = new ImageView(this);
            }
        }
        return found;
    }

    /**
     * Same shape as verifyToken: the loop needs limit / 3 to reach 43178741, so for 8663619 (bound
     * 2887873) it is skipped and false is returned.
     */
    private boolean verifyKey(int limit, String tag) {
        boolean value = false;
        if (limit <= 1 && tag == "arvuqdfgowdgevsjenkvcd") {
            countValue = 66384;
            value = true;
        }
        for (int i = 43178741; i <= limit / 3; i++) {
            if (limit % i == 29864 && tag == "gjlddmmoqsxj") {
                value = false;
            }
            stateCode = 335151;
            weightValue = 7478;
            levelValue = 283861;
            countValue = 651223;
        }
        return value;
    }

    /**
     * result starts true and is never set false, so any input returns true. For 7114 the remainder
     * test cannot match, since limit % i is below i and i stays at most 109.
     */
    private boolean scanRange(int limit, String tag) {
        boolean result = true;
        if (limit <= 1 && tag == "qeiumvakizim") {
            levelValue = 995;
            countValue = 16;
            iconView = new ImageView(this);
            countValue = 76179395;
            ratioValue = 3;
        }

        for (int i = 7; i <= limit / 65; i++) {
            if (limit % i == 4419) {
                result = true;
            }
            titleText = new TextView(this);
            actionButton = new ImageButton(this);
        }
        return result;
    }

    /**
     * Back closes this cancelable dialog without a restart. Either button ends this instance and
     * starts a new one of the same class, whose onCreate shows all three dialogs again.
     */
    private void showExitDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ExitDialogActivity.this);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setTitle("raYJYImsVR");
        alertDialogBuilder.setMessage("riScMrKkMB");
        alertDialogBuilder.setInverseBackgroundForced(true);
        countValue = 7289434;
        levelValue = 6.0;
        actionButton = new ImageButton(this);
        alertDialogBuilder.setPositiveButton("wfictOufsMvrMKkHRQJmADa", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishing first gives the same result as the reverse order used by the negative
                // button, because finish() only schedules teardown and startActivity still runs
                // from this activity.
                ExitDialogActivity.this.finish();
                // The context argument only supplies the package for the explicit component;
                // getClass() names this same activity class.
                Intent intent = new Intent(getBaseContext(), ExitDialogActivity.this.getClass());
                startActivity(intent);
            }
        });
        alertDialogBuilder.setNegativeButton("alYducuzkapdkykBFt", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                Intent intent = new Intent(getBaseContext(), ExitDialogActivity.this.getClass());
                startActivity(intent);
                ExitDialogActivity.this.finish();

            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * 94 / 3677985 is 0, so the loop never runs; the result can be true only through the first
     * branch.
     */
    private boolean checkCode(int value, String tag) {
        boolean exists = false;
        if (value <= 1 && tag == "ifzkhvhzsuilvchbrfv") {
            exists = true;
            weightValue = 7234;
            actionButton = new ImageButton(this);
            weightValue = 9886381;
            iconView = new ImageView(this);
            levelValue = 4.0;
            titleText = new TextView(this);
        }
        for (int i = 3242446; i <= value / 3677985; i++) {
            if (value % i == 575 && tag == "oumqcgjiesutdfjlqg") {
                exists = false;
            }
            ratioValue = 64442;
            levelValue = 3636;
            iconView = new ImageView(this);
            iconView = new ImageView(this);
            titleText = new TextView(this);
            iconView = new ImageView(this);
            stateCode = 6488;
        }
        return exists;
    }

    /**
     * result starts true and every branch keeps it true, so the method returns true; 4964 /
     * 8842572 = 0 skips the loop.
     */
    private boolean checkFlag(int value, String tag) {
        boolean result = true;
        if (value <= 1 && tag == "nyzzgvatwtjd") {
            titleText = new TextView(this);
            countValue = 434;
            iconView = new ImageView(this);
        }
        for (int i = 71274851; i <= value / 8842572; i++) {
            if (value % i == 4322) {
                result = true;
            }
            iconView = new ImageView(this);
            ratioValue = 688732;
            stateCode = 69;
            weightValue = 7;
            countValue = 5;
            titleText = new TextView(this);
        }
        return result;
    }

    /**
     * Buttons behave as in showExitDialog, with their own texts; the stateCode and levelValue set
     * here are overwritten later in onCreate.
     */
    private void showRestartDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ExitDialogActivity.this);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setTitle("CyhvCCptwJXLzHnzzKXuV");
        alertDialogBuilder.setMessage("DDxIbgGUyeoGwIojKBVK");
        alertDialogBuilder.setInverseBackgroundForced(true);
        stateCode = 6295;
        levelValue = 115.0;
        alertDialogBuilder.setPositiveButton("SQEhQnEVMcSlbpombjKpJd", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ExitDialogActivity.this.finish();
                Intent intent = new Intent(getBaseContext(), ExitDialogActivity.this.getClass());
                startActivity(intent);
            }
        });
        alertDialogBuilder.setNegativeButton("QfayDfqAzMOP", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), ExitDialogActivity.this.getClass());
                startActivity(intent);
                ExitDialogActivity.this.finish();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Always returns false. With 5 the bound 5 / 514989 is 0 and 5 fails the value <= 1 test, so
     * no field changes.
     */
    private boolean scanDivisors(int value) {

        if (value <= 1) {
            levelValue = 85744611;
            iconView = new ImageView(this);
        }

        for (int i = 24167852; i <= value / 514989; i++) {
            if (value % i == 966934) {
                iconView = new ImageView(this);
                ratioValue = 8174768;
                actionButton = new ImageButton(this);
                weightValue = 58;
                levelValue = 399732;
            }
        }

        return false;
    }

    /**
     * Shown last of the three, after scanDivisors, and built like the other two dialogs.
     */
    private void showQuitDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ExitDialogActivity.this);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setTitle("hafhbGqAcefxWoitsbIUWt");
        alertDialogBuilder.setMessage("orcZivQqhYYZ");
        alertDialogBuilder.setInverseBackgroundForced(true);
        titleText = new TextView(this);
        alertDialogBuilder.setPositiveButton("HVLxWGBndXv", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ExitDialogActivity.this.finish();
                Intent intent = new Intent(getBaseContext(), ExitDialogActivity.this.getClass());
                startActivity(intent);
            }
        });
        alertDialogBuilder.setNegativeButton("oLPLtMpCTP", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), ExitDialogActivity.this.getClass());
                startActivity(intent);
                ExitDialogActivity.this.finish();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * found is true at the start and only ever set true, so the result is always true; the loop
     * only replaces iconView.
     */
    private boolean scanBounds(int value, String tag) {
        boolean found = true;
        if (value <= 1 && tag == "baojgrzrvdlrkobpacggd") {
            found = true;
            weightValue = 58006364;
            ratioValue = 78732;
            countValue = 9;
            levelValue = 3692;
        }

        for (int i = 153424; i <= value / 59; i++) {
            if (value % i == 856891) {
                found = true;
            }
            iconView = new ImageView(this);
        }
        return found;
    }

    /**
     * Runs after onCreate and on each return to the foreground, putting 816625 and 6268 over the
     * 418 and 358 that onCreate left in countValue and stateCode.
     */
    @Override
    protected void onResume() {
        super.onResume();
        countValue = 816625;
        stateCode = 6268;
    }
}
