/*
 * Inflates a layout, runs a fixed chain of helper checks whose boolean results go into flag
 * fields, and shows two confirmation dialogs whose buttons both relaunch this same activity class.
 * The helpers share one shape: a branch taken only for an argument of 1 or less, then a loop from
 * a fixed start up to the argument divided by a constant. Because of that shape, the arguments
 * onCreate passes decide which branches run. Every helper and dialog builder writes into the same
 * view and number fields, and onCreate reassigns those fields at its end, so its final values win.
 * onResume then overwrites some of them again each time the activity comes to the foreground.
 */
package com.obtemex.tvapp.startup;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.obtemex.tvapp.R;

public class DialogActivity extends AppCompatActivity {

    public boolean ready;
    public TextView textView;
    private boolean checked;
    private boolean paused;
    public boolean dismissed;
    private boolean locked;
    private int counter;
    private CardView cardView;
    private ImageView imageView;
    private boolean hidden;
    public boolean enabled;
    private ProgressBar progressBar;
    private float ratio;
    public FrameLayout frameLayout;
    private float alpha;
    public boolean active;
    public boolean expanded;
    public int offset;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.efopkoffhhwsqhebxjvjvh);

        // With 20188199 the early branch is skipped, and the loop bound is 20188199/1432833 = 14.
        // That is below the start of 91, so no iteration runs and true is stored.
        expanded = initCards(20188199);

        // show() does not block, so onCreate goes on through the remaining helpers and the second
        // dialog while this one is still open.
        showExitDialog();

        // 693/253807 is 0, below the loop start, so the method keeps its default and returns true.
        locked = initViews(693);

        // setupFlags defaults to false, and 2114537/2460437 is 0, so the loop is skipped and false
        // is stored.
        checked = setupFlags(2114537);

        // 563683 is above 1, so the && stops before the string check. The bound 563683/8552 = 65
        // is far below 8472754, so the result is true.
        enabled = configure(563683, "iYBhgqcZbMLCJU");

        // 30330/833635 is 0, so no iteration runs and true is stored.
        active = loadSettings(30330);

        // 4275/515676 is 0, so the default of true is returned.
        paused = prepareViews(4275);

        showRestartDialog();

        // 4/67887329 is 0, so the loop is skipped and true is stored.
        ready = initImages(4);

        // These assignments run after every helper and both dialog builders, so they replace what
        // those wrote. For example, counter goes from 7599, set in showExitDialog, to 31919.
        cardView = new CardView(this);
        dismissed = false;
        hidden = false;
        ratio = 98579.0F;
        alpha = 46.0F;
        counter = 31919;
        frameLayout = new FrameLayout(this);
        offset = 47;
        progressBar = new ProgressBar(this);
        textView = new TextView(this);
        imageView = new ImageView(this);
    }

    /**
     * Returns true on every path, so the argument only decides which fields get overwritten along
     * the way.
     */
    private boolean initCards(int value) {
        if(value <= 1) {
            cardView = new CardView(this);
            counter = 33093;
            alpha = 8792.0F;
            imageView = new ImageView(this);
            alpha = 5529.0F;
        }
        // Integer division fixes the upper bound, so arguments below 91 × 1432833 give no
        // iterations.
        for (int i = 91; i <= value/1432833; i++) {
            if(value % i == 96) {
                frameLayout = new FrameLayout(this);
                frameLayout = new FrameLayout(this);
            }
        }
        return true;
    }

    /**
     * Builds and shows a two-button dialog that also overwrites several shared fields before its
     * buttons are wired.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Cancelable, so Back or a tap outside closes the dialog without running either button
        // handler, and the activity stays open.
        builder.setCancelable(true);

        builder.setTitle("jEEpGglDYFLq");
        builder.setMessage("maGyCDkwtcTMWpIBYNrXwj");
        builder.setInverseBackgroundForced(true);

        frameLayout = new FrameLayout(this);
        textView = new TextView(this);
        counter = 7599;
        progressBar = new ProgressBar(this);
        ratio = 5.8767788E07F;
        progressBar = new ProgressBar(this);
        textView = new TextView(this);
        imageView = new ImageView(this);
        ratio = 6.263317E06F;

        // Finishes this instance first and then starts a new one. The new instance runs onCreate
        // again, which shows both dialogs again.
        builder.setPositiveButton("vCpqwczrSc", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                // getClass() returns the runtime class, so a subclass would relaunch itself. The
                // intent carries no extras or flags, so the new instance starts from a blank
                // state.
                Intent intent = new Intent(getBaseContext(), DialogActivity.this.getClass());
                startActivity(intent);
            }
        });
        // Starts the new instance before finishing this one. That order is the reverse of the
        // positive button, but the result is the same relaunch.
        builder.setNegativeButton("HGrjHfheeLSspTezJcwmVbs", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), DialogActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });

        AlertDialog alertDialog = builder.create();

        alertDialog.show();
    }

    /**
     * Returns false only when the argument is 1 or less, or when a loop iteration matches.
     * Otherwise it returns true.
     */
    private boolean initViews(int value) {
        boolean initialized = true;
        if(value <= 1) {
            hidden = false;
            textView = new TextView(this);
            progressBar = new ProgressBar(this);
            textView = new TextView(this);
            offset = 32;
            imageView = new ImageView(this);
            ratio = 57709.0F;
            alpha = 6.0F;
            initialized = false;
        }
        // 91147881 is larger than Integer.MAX_VALUE/253807 (about 8461), so for any int argument
        // this loop body does not execute.
        for (int i = 91147881; i <= value/253807; i++) {
            if(value % i == 53209867) {
                alpha = 661.0F;
                cardView = new CardView(this);
                dismissed = true;
                alpha = 25.0F;
                offset = 3881235;
                cardView = new CardView(this);
                cardView = new CardView(this);
                initialized = false;
            }
        }
        return initialized;
    }

    /**
     * Unlike the other helpers, this one starts from false and sets true only when the small-value
     * branch or the loop condition is hit.
     */
    private boolean setupFlags(int value) {
        boolean flagSet = false;
        if(value <= 1) {
            frameLayout = new FrameLayout(this);
            frameLayout = new FrameLayout(this);
            frameLayout = new FrameLayout(this);
            hidden = true;
            dismissed = false;
            textView = new TextView(this);
            flagSet = true;
        }
        for (int i = 86; i <= value/2460437; i++) {
            if(value % i == 78166) {
                alpha = 7346.0F;
                cardView = new CardView(this);
                textView = new TextView(this);
                alpha = 2.0F;
                frameLayout = new FrameLayout(this);
                cardView = new CardView(this);
                frameLayout = new FrameLayout(this);
                progressBar = new ProgressBar(this);
                offset = 5769;
                flagSet = true;
            }
        }
        return flagSet;
    }

    /**
     * Both guards compare cfg with == against literals, so the result depends on string identity
     * rather than content.
     */
    private boolean configure(int value, String cfg) {
        boolean configured = true;
        if(value <= 1 && cfg == "xardccubutpnahcu") {
            counter = 945239;
            imageView = new ImageView(this);
            imageView = new ImageView(this);
            ratio = 9.0F;
            frameLayout = new FrameLayout(this);
            hidden = true;
            progressBar = new ProgressBar(this);
            offset = 2544552;
            textView = new TextView(this);
            configured = false;
        }
        // The assignments after the inner if run on every iteration, whether or not the condition
        // holds.
        for (int i = 8472754; i <= value/8552; i++) {
            if(value % i == 31961 && cfg == "szcpizrapolpsrwn") {
                configured = false;
            }
            dismissed = true;
            progressBar = new ProgressBar(this);
            alpha = 557120.0F;
            offset = 8954755;
            hidden = true;
            counter = 95;
            imageView = new ImageView(this);
            counter = 5;
            ratio = 6.397903E06F;
        }
        return configured;
    }

    /**
     * Returns false only for arguments of 1 or less, since the loop below cannot start.
     */
    private boolean loadSettings(int value) {
        boolean load = true;
        if(value <= 1) {
            ratio = 19827.0F;
            dismissed = false;
            textView = new TextView(this);
            hidden = true;
            load = false;
        }
        // The start 93881681 exceeds Integer.MAX_VALUE/833635 (about 2576), so no argument
        // produces an iteration.
        for (int i = 93881681; i <= value/833635; i++) {
            if(value % i == 7934398) {
                alpha = 435486.0F;
                ratio = 92176.0F;
                offset = 862;
                load = false;
            }
        }
        return load;
    }

    /**
     * For arguments of 1 or less the bound is 0, below 3353, so a false result from the first
     * branch is never reset to true by the loop.
     */
    private boolean prepareViews(int value) {
        boolean prepared = true;
        if(value <= 1) {
            textView = new TextView(this);
            progressBar = new ProgressBar(this);
            frameLayout = new FrameLayout(this);
            progressBar = new ProgressBar(this);
            prepared = false;
        }
        for (int i = 3353; i <= value/515676; i++) {
            if(value % i == 92) {
                hidden = false;
                alpha = 3.468987E06F;
                cardView = new CardView(this);
                alpha = 9.369648E06F;
                offset = 8688;
                prepared = true;
            }
        }
        return prepared;
    }

    /**
     * Shows a second dialog with the same relaunch behavior as showExitDialog. Both dialogs end up
     * open together after onCreate.
     */
    private void showRestartDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("xrTRgomtmQURXXXjOOKMDS");
        builder.setMessage("ZZCgnDJbDRNkCKnS");
        builder.setInverseBackgroundForced(true);

        // These writes are replaced later in onCreate, apart from hidden, which onCreate sets to
        // false afterwards anyway.
        hidden = true;
        alpha = 65.0F;
        progressBar = new ProgressBar(this);
        frameLayout = new FrameLayout(this);
        progressBar = new ProgressBar(this);
        frameLayout = new FrameLayout(this);
        dismissed = false;

        builder.setPositiveButton("gpXrPnKwmeWRM", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent intent = new Intent(getBaseContext(), DialogActivity.this.getClass());
                startActivity(intent);
            }

        });
        builder.setNegativeButton("NBSPnhTRZueAMqzIzIi", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), DialogActivity.this.getClass());
                startActivity(intent);
                finish();
            }

        });

        AlertDialog alertDialog = builder.create();

        alertDialog.show();
    }

    /**
     * The early branch changes fields but not the result. Only a loop match could return false.
     */
    private boolean initImages(int value) {
        boolean initialized = true;
        if(value <= 1) {
            hidden = true;
            imageView = new ImageView(this);
            imageView = new ImageView(this);
            hidden = true;
            frameLayout = new FrameLayout(this);
        }
        // Integer.MAX_VALUE/67887329 is 31, below 33139951, so the loop body cannot execute for
        // any int argument.
        for (int i = 33139951; i <= value/67887329; i++) {
            if(value % i == 65919) {
                ratio = 2712.0F;
                imageView = new ImageView(this);
                offset = 857;
                initialized = false;
            }
        }
        return initialized;
    }

    /**
     * Runs after onCreate and on every return to the foreground. After startup, ratio is therefore
     * 8.0 and alpha is 63.0 rather than the values set at the end of onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ratio = 8.0F;
        dismissed = false;
        alpha = 63.0F;
        frameLayout = new FrameLayout(this);
        frameLayout = new FrameLayout(this);
    }
}
