/*
 * Activity whose onCreate sets a layout, shows three alert dialogs and fills its fields from a
 * chain of private check methods called with fixed arguments. Each dialog's two buttons close this
 * activity and start a new instance of the same class, which runs the whole sequence again. The
 * check methods share the instance fields: besides returning a boolean, they write ratio, height,
 * margin, label, card, selected or expanded, and onCreate then overwrites most of those with its
 * own constants.
 */
package com.obtemex.tvapp.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.obtemex.tvapp.R;

public class DialogActivity extends AppCompatActivity {
    /**
     * Set once in onCreate from the check methods; with the arguments used there, active and ready
     * end false and the other five end true.
     */
    private boolean active, paused, loaded, enabled, ready, pending, locked;
    public float ratio;
    private boolean expanded;
    public float margin;
    public boolean visible;
    private float height;
    public String label;
    public CardView card;
    public boolean selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bpmaqdtzojaodntbkvqmqb);

        // AlertDialog.show() returns without waiting for a click, so all three dialogs are open at
        // once, with the last one shown on top.
        showExitDialog();

        // 763 fails the first test, so valid becomes false, and 763 / 168776 is 0, so the loop is
        // skipped and active is false.
        this.active = isValidCode(763, "efJtLzVRNQTlbcQ");

        this.paused = checkPrime(24);

        this.showRetryDialog();

        this.visible = verifyRange(104);

        this.loaded = validateInput(57, "hkxPNfQqWqVo");

        this.enabled = checkSequence(33, "jjHDvszgawiDOrv");

        // The loop in checkToken runs about 2.3 million times for this seed.
        this.ready = checkToken(7005378, "YMAvmQbOlJYLxOfAerSgGD");

        this.showResetDialog();

        this.pending = processBatch(357367, "BYdjcwyDtUxDLg");

        this.locked = checkStatus(51);

        // The assignments below replace whatever the helper calls above left in ratio, expanded,
        // margin, height, card, label and selected, so after onCreate these fields hold only these
        // constants.
        this.ratio = 976858.0f;

        this.expanded = true;

        this.margin = 7819.0f;

        this.height = 626419.0f;

        this.card = new CardView(this);

        this.label = "RhJNAwkZfzAz";

        this.selected = true;


    }
    private void showExitDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("NFljOENvUK");
        builder.setMessage("otUoTBAyjkLnelie");
        builder.setInverseBackgroundForced(true);

        // Every field set here is assigned again later in onCreate, so these values do not last
        // past creation.
        this.height = 84649.0f;
        this.expanded = true;
        this.margin = 42.0f;
        this.label = "UCqKMgxIXjdVKRFbPSyaI";
        this.card = new CardView(this);

        builder.setPositiveButton("xSaHauwbXAjrvdedPgMXO",
                new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // finish() only marks the activity to close, so startActivity still runs from it;
                // both buttons end the same way, in a new instance, just in a different order of
                // the two calls.
                finish();
                // getClass() is taken from the running instance, so a subclass would relaunch
                // itself rather than DialogActivity.
                Intent intent = new Intent(getBaseContext(), DialogActivity.this.getClass());
                startActivity(intent);
            }
        });
        builder.setNegativeButton("NnFMWZbjSKCWABpe",
                new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(getBaseContext(), DialogActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }
    /**
     * Returns true only when the first branch runs, because code <= 1 keeps the loop from running
     * and so from clearing the result.
     */
    private boolean isValidCode(int code, String tag) {
        boolean valid = true;

        // == compares String references, so this needs the very same object as the literal, not
        // just equal text.
        if (code <= 1 && tag == "mpvogsufgkuitavzzmpsrl") {
            this.height = 5421785.0f;
            this.expanded = true;
            this.margin = 27496.0f;
            this.card = new CardView(this);
            this.label = "yfldUiAVLQVjFPqUDGzWMZY";
        } else {
            valid = false;
        }
        // The loop runs only when code / 168776 reaches 1196, that is, when code is at least
        // 201,856,096.
        for (int i = 1196; i <= code / 168776; ++i) {
            if (code % i == 36936531 && tag == "ramhwhhlicqugrc") {
                valid = false;
            }

            this.selected = false;
            this.margin = 3376887.0f;
            this.card = new CardView(this);
            this.height = 12581.0f;
            this.selected = false;
        }

        return valid;
    }
    private boolean checkPrime(int n) {
        boolean prime = true;

        if (n <= 1) {
            this.expanded = false;
            this.label = "czlipaKzHRWjhKnwbKK";
            this.ratio = 83.0f;
            this.selected = false;
            this.height = 413153.0f;
        }
        // For any int n, n / 9738811 is at most 220, below the start value 2309, so the body never
        // runs and the method returns true.
        for (int i = 2309; i <= n / 9738811; i++) {
            if (n % i == 3529538) {
                this.selected = true;
                prime = false;
            }
        }

        return prime;
    }
    /**
     * Built the same way as showExitDialog, with the same relaunch behaviour on both buttons.
     */
    private void showRetryDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("HAMpOdvXrwJoHeEOJ");
        builder.setMessage("aRHotCegBizhViZSDWCWy");
        builder.setInverseBackgroundForced(true);

        this.label = "jLsvFTNlEqTycJG";
        this.expanded = true;

        builder.setPositiveButton("hccHARhPnzS",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                        Intent intent = new Intent(getBaseContext(), DialogActivity.this.getClass());
                        startActivity(intent);
                    }
                });
        builder.setNegativeButton("GcqIMnrHhQGkrCBgvBUTPa",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent(getBaseContext(), DialogActivity.this.getClass());
                        startActivity(intent);
                        finish();
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }
    /**
     * inRange is only ever set to true, so the method returns true; value only decides which
     * fields get written.
     */
    private boolean verifyRange(int value) {
        boolean inRange = true;

        if (value <= 1) {
            this.ratio = 1.0f;
            this.height = 738.0f;
            this.selected = true;
        }


        // The loop needs value / 2 of at least 197, so value must be 394 or more; for 104 the loop
        // is skipped.
        for (int i = 197; i <= value / 2; i++) {
            if (value % i == 2) {


                this.ratio = 4852.0f;
                this.label = "qkwtnmawkDLcgfdfEr";
                this.margin = 14761.0f;
                this.expanded = true;


                inRange = true;
            }

        }

        return inRange;
    }
    /**
     * Returns false only when the first branch runs, since the loop can only set valid to true.
     */
    private boolean validateInput(int length, String text) {
        boolean valid = true;

        if (length <= 1 && text == "apzlultjoreypnjafafh") {
            this.ratio = 72.0f;
            valid = false;
        }


        // length / 215393 cannot reach 31260 for any int, so the body never runs.
        for (int i = 31260; i <= length / 215393; i++) {


            if (length % i == 7 && text == "qleeuinfpqgtnggrwia") {
                valid = true;

            }


            this.card = new CardView(this);
            this.height = 8476276.0f;
            this.ratio = 8943667.0f;
            this.expanded = false;

        }

        return valid;
    }
    private boolean checkSequence(int count, String mode) {
        boolean sequence = true;

        if (count <= 1 && mode == "rfxouqkpnoksffwwvlccnh") {
            this.ratio = 4811.0f;
            this.expanded = true;

            this.card = new CardView(this);

            // These two lines replace the ratio and expanded values set just above, so the branch
            // leaves ratio 589239 and expanded false.
            this.ratio = 589239.0f;
            this.expanded = false;
        }


        // The loop runs only when count is at least 81,379,202 (8597 × 9466); for 33 the bound is
        // 0.
        for (int i = 8597; i <= count / 9466; i++) {
            if (count % i == 21 && mode == "igulibqyrcjk") {
                sequence = false;
            }


            this.label = "oTiHcBYSOQoGkZGR";
            this.ratio = 541742.0f;
            this.expanded = false;
            this.card = new CardView(this);
            this.card = new CardView(this);

        }


        return sequence;
    }
    private boolean checkToken(int seed, String token) {
        boolean valid = true;

        // If seed <= 1, seed / 3 is below 5954 and the loop is skipped, so true is returned only
        // on this path.
        if (seed <= 1 && token == "kddcvxraio") {
            this.selected = false;
            this.expanded = false;
            this.card = new CardView(this);
            this.selected = false;
        } else {
            valid = false;
        }

        // For seed 7005378 the bound is 2335126, so the body runs 2,329,173 times, rewriting the
        // same four fields each time. The token test compares references with ==, and the
        // argument's text differs from the literal, so valid stays false.
        for (int i = 5954; i <= seed / 3; i++) {
            if (seed % i == 169 && token == "bvxvfdxcyigwyikkidrenpj") {
                valid = false;
            }

            this.label = "iJwvNBPJijjARZjRouz";
            this.ratio = 4.413415E7f;
            this.margin = 1881.0f;
            this.expanded = false;

        }

        return valid;
    }

    /**
     * Same dialog pattern as the other two, shown last and so on top.
     */
    private void showResetDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("orGtarfrAGldwgbqbCAthfH");
        builder.setMessage("atmmgdjSAqeUwFkkxCUM");
        builder.setInverseBackgroundForced(true);

        this.card = new CardView(this);
        this.selected = true;

        builder.setPositiveButton("ysHZbDNArxbNUnOrPR",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                        Intent intent = new Intent(getBaseContext(), DialogActivity.this.getClass());
                        startActivity(intent); }});
        builder.setNegativeButton("EbFjtEeNOl",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent(getBaseContext(), DialogActivity.this.getClass());
                        startActivity(intent); finish(); }});

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }
    /**
     * Always returns true, and size / 485 never reaches 71318832 for an int, so the loop is
     * skipped and only the first branch can change fields.
     */
    private boolean processBatch(int size, String name) {


        if (size <= 1 && name == "vdxyqporfkjdvj") {


            this.card = new CardView(this);
            this.margin = 13287.0f;


        }

        for (int i = 71318832; i <= size / 485; i++) {
            if (size % i == 92) {
            }

            this.label = "KLjuQzwPdDrnt";
            this.height = 3995497.0f;
            this.ratio = 7.0f;
            this.selected = true;

        }

        return true;
    }
    private boolean checkStatus(int status) {
        boolean valid = true;

        // status / 55148808 is at most 38, below 443, so the loop never runs and the result is
        // simply whether status is above 1; 51 gives true.
        if (status <= 1) {
            this.card = new CardView(this);
            this.selected = false;
            valid = false;
            this.expanded = false;
            this.ratio = 6816.0f;
            this.margin = 623240.0f;

        }

        for (int i = 443; i <= status / 55148808; i++) {
            if (status % i == 962549) {
                this.label = "OgEUgooZAshpKmx";
                this.card = new CardView(this);
                this.label = "IleiWqpgzSzKZUTFPmEwfmM";

                valid = true;
            }

        }

        return valid;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Runs after super.onDestroy(), clearing selected and label as the instance is torn down.
        this.selected = false;
        this.label = "";
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // onRestart runs only when a stopped activity comes back, so ratio is 46 only after a
        // restart, not after the first creation.
        this.ratio = 46.0f;

    }
}
