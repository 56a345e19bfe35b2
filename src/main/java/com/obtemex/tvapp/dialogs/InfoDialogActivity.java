/*
 * Shows three stacked alert dialogs and fills a set of fields from seven boolean helper checks.
 * onCreate sets the layout, then mixes dialog builders with the checks, storing each check's
 * result in a flag field. The checks and the dialog builders also write the shared fields weight,
 * message, enabled, counter and titleView as side effects. Every dialog button finishes this
 * activity and starts a new instance of the same class, so any button press rebuilds the screen
 * and reruns the whole sequence.
 */
package com.obtemex.tvapp.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obtemex.tvapp.R;

public class InfoDialogActivity extends AppCompatActivity {


    private boolean firstFlag;

    private boolean secondFlag;

    public TextView titleView;
    public double weight;
    public boolean thirdFlag;
    private boolean fourthFlag;
    public boolean fifthFlag;
    public boolean sixthFlag;
    public int counter;
    public boolean seventhFlag;
    public boolean enabled;
    private String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ciremjvcsgtobcfeurwsoa);

        // AlertDialog.show() returns at once, so the checks below run while the dialog is up; the
        // three dialogs stack, with showExitDialog's on top.
        showInfoDialog();
        firstFlag = checkCode(2675, "gRcRMbBRhVczbR");
        sixthFlag = checkNumber(191);
        secondFlag = checkRange(39558180);
        fifthFlag = checkLabel(8, "zwtEKONZxRBfJQ");
        showPromptDialog();
        thirdFlag = checkLevel(77848799);
        seventhFlag = checkIndex(3864580);
        showExitDialog();
        fourthFlag = checkStatus(9640504, "FAdvPkoZWQGuhLNfvCtCI");
        // These assignments run after every check, so they replace whatever the helpers left in
        // titleView, counter, enabled, weight and message; checkStatus leaves enabled true, for
        // example, and it is reset to false here.
        titleView = new TextView(this);
        counter=20707;
        enabled=false;
        weight=7.983928E6;
        message="IRuWmxwOkDKIMhMpirH";
    }

    private void showInfoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Because the dialog is cancelable, Back or a touch outside it dismisses it without the
        // restart that the buttons trigger.
        builder.setCancelable(true);
        builder.setTitle("VjumlAjBKTmmoSS");
        builder.setMessage("QHhTlmDQTvA");
        builder.setInverseBackgroundForced(true);
        message="BcHPTNUNiIEpzJKUjs";
        weight=3382.0;
        enabled=false;
        builder.setPositiveButton("uKyvaRavYhpH", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // finish() only schedules the end of this activity, so the startActivity call
                // below still runs and launches a new instance of the runtime class.
                finish();
                Intent intent = new Intent(getBaseContext(), InfoDialogActivity.this.getClass());
                startActivity(intent);
            }
        });

        builder.setNegativeButton("lqMLgphDwYUClnjuwkI", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The negative button does the same restart in the other order: it starts the new
                // instance first, then finishes this one.
                Intent intent = new Intent(getBaseContext(), InfoDialogActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private boolean checkCode(int codeHash, String inputCode) {
        boolean result = true;
        if (codeHash <= 1 && inputCode == "diipcqioyizkztvfxfzhdzh") {
            enabled=true;
            result = false;
        }
        // With the call from onCreate, 2675 <= 1 is false and 2675 / 7159291 is 0, so a loop
        // starting at 9 never runs; the method returns true and leaves counter untouched.
        for (int i = 9; i <= codeHash / 7159291; i++) {
            if (codeHash % i == 133113) {
                if (inputCode == "baufnozoxfmgnrgihow") {
                    result = false;
                }
            }
            counter=4128158;
        }
        return result;
    }

    private boolean checkNumber(int number) {
        boolean valid = false;
        if (number <= 1) {
            weight=82.0;
            valid = true;
        }
        // With 191 from onCreate, 191 / 91298303 is 0, below the start value 6254187, so the loop
        // is skipped and the result stays false.
        for (int i = 6254187; i <= number / 91298303; i++) {
            if (number % i == 9856) {
                enabled=false;
                valid = true;
            }
        }
        return valid;
    }

    private boolean checkRange(int value) {
        boolean valid = true;
        if (value <= 1) {
            weight=914130.0;
            valid = false;
        }
        // With 39558180, the bound 39558180 / 69433475 is 0, so the loop never runs and true is
        // returned without touching titleView or enabled.
        for (int i = 27; i <= value / 69433475; i++) {
            if (value % i == 635) {
                titleView = new TextView(this);
                titleView = new TextView(this);
                enabled=true;
                valid = true;
            }
        }
        return valid;
    }

    private boolean checkLabel(int length, String label) {
        boolean valid = false;
        if (length <= 1 && label == "zbsnebktlrzqzuy") {
            weight=335492.0;
            message="FZfidIzYwDWqWkLjhZsPTzT";
            counter=5;
        }
        // For length 8 the bound 8 / 30813 is 0, so the loop never runs and the method returns
        // false.
        for (int i = 595; i <= length / 30813; i++) {
            if (length % i == 53556) {
                if (label == "daickdfxmfcxajii") {
                    valid = true;
                }
            }
            enabled=false;
            titleView = new TextView(this);
            titleView = new TextView(this);
        }
        return valid;
    }

    /**
     * The buttons behave as in showInfoDialog; this builder also overwrites weight and message and
     * replaces titleView twice.
     */
    private void showPromptDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("AhbhaeTatpXMTSRQhzoqk");
        builder.setMessage("HHLxrLcgjTyoupxmaaH");
        builder.setInverseBackgroundForced(true);
        titleView = new TextView(this);
        weight=167537.0;
        message="LfWapUMNecYdHeQ";
        titleView = new TextView(this);
        builder.setPositiveButton("tOnxbpBaxIX", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent intent = new Intent(getBaseContext(), InfoDialogActivity.this.getClass());
                startActivity(intent);
            }
        });

        builder.setNegativeButton("bXGqTKojEpIZLwbRQSJGrL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), InfoDialogActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private boolean checkLevel(int level) {
        boolean result = true;
        // Any level above 1 takes the else branch, so the result is already false before the loop.
        if (level <= 1) {
            message="GuGmUaZGBbfQNMdBoFRI";
            titleView = new TextView(this);
        } else {
            result = false;
        }
        // For 77848799 the bound is 77848799 / 328 = 237343, so i runs from 11764 to 237343; level
        // % i is always below i, hence below 2893159, and the branch never fires.
        for (int i = 11764; i <= level / 328; i++) {
            if (level % i == 2893159) {
                message="uzRHKTBLIOHktIX";
                weight=6.457763E6;
                result = false;
            }
        }
        return result;
    }

    private boolean checkIndex(int index) {
        boolean result = false;
        if (index <= 1) {
            titleView = new TextView(this);
            counter=225;
            message="jKOizfsMdGzLvnqNiCN";
        }
        // For 3864580 the bound is 3864580 / 613197 = 6, far below 2429238, so the loop is skipped
        // and false is returned.
        for (int i = 2429238; i <= index / 613197; i++) {
            if (index % i == 17) {
                message="ASQYvgZlWEpgysIn";
                titleView = new TextView(this);
                counter=5482591;
                titleView = new TextView(this);
                result = true;
            }
        }
        return result;
    }

    /**
     * The buttons behave the same as in the other two dialogs; this builder also writes weight and
     * counter before the dialog is shown.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("scZTAfpNmzPgnd");
        builder.setMessage("MtYBJvoHzoqKJW");
        builder.setInverseBackgroundForced(true);
        weight=9374.0;
        counter=9594604;
        builder.setPositiveButton("eTIKMuIoxbNjQNEslS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent intent = new Intent(getBaseContext(), InfoDialogActivity.this.getClass());
                startActivity(intent);
            }
        });

        builder.setNegativeButton("jMGRdxJxZtRDFTZXFyIJvN", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), InfoDialogActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private boolean checkStatus(int status, String flag) {
        boolean isValid = true;
        if (status <= 1 && flag == "yclnsfolizuapb") {
            enabled=true;
        }
        // For 9640504 the bound is 9640504 / 5 = 1928100, so the body runs 1871623 times, each
        // time creating a TextView and setting enabled to true.
        for (int i = 56478; i <= status / 5; i++) {
            if (status % i == 61) {
                // flag arrives as a different literal from onCreate, so this test fails and
                // isValid stays true.
                if (flag == "viabdaaxeeimce") {
                    isValid = false;
                }
            }
            titleView = new TextView(this);
            enabled=true;
        }
        return isValid;
    }
}
