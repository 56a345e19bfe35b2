/*
 * Sets up a screen whose onCreate computes four boolean flags, shows five dialogs, then computes
 * two more flags. The flags come from integer loop checks. Each dialog has two buttons, and both
 * close this activity and relaunch it. The check methods, the dialog builders and the lifecycle
 * callbacks all write the shared fields delay, ratio, threshold, visible and the view fields. Each
 * write replaces what an earlier call stored, so call order decides the values left behind. The
 * public flags and numbers can be read by any code holding the instance.
 */
package com.obtemex.tvapp.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obtemex.tvapp.R;

/**
 * Every dialog button relaunches this same class, so any button press yields a fresh instance
 * whose onCreate runs again and shows all five dialogs anew.
 */
public class DialogActivity extends AppCompatActivity {

    private TextView titleView;
    private ImageButton closeButton;
    private ProgressBar loadingSpinner;
    private ProgressBar bufferSpinner;
    public ProgressBar progressBar;
    private boolean segmentsOk;
    public boolean liveMode;

    private boolean autoPlay;
    public boolean lowBandwidth;
    public boolean fullscreen;

    private boolean muted;

    private boolean visible;

    /**
     * delay, ratio and threshold are written by many methods and only the last write counts, so
     * reordering calls in onCreate changes their values.
     */
    public double delay;
    public float ratio;

    public double threshold;

    @Override
    protected void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.trnkplpphvnodbdifzddtao);

        // With the arguments used in onCreate, no check sets delay, ratio or threshold, because
        // each loop is skipped or never matches. Here 92421/391123 is 0, below the loop start 666,
        // so liveMode is true.
        liveMode = checkLiveSupport(92421, "nAYooUFqtf");
        // 82312/4 gives 20578, so s runs over 4574..20578, which is 16005 passes. A remainder of 3
        // means s divides 82309 = 53 * 1553, which has no divisor in that range, so segmentsOk is
        // true.
        segmentsOk = checkSegments(82312);
        autoPlay = checkBuffering(511824);
        lowBandwidth = checkRetry(248469, "goumWCUnQD");
        // Each show call builds and shows its dialog at once, so the five dialogs stack with the
        // one shown last on top.
        showRestartDialog();
        showReplayDialog();
        showRetryDialog();
        showQuitDialog();
        showConfirmDialog();
        // 6/7 is 0, below the loop start 166292, and 6 fails the <= 1 test, so fullscreen is true.
        fullscreen = checkNetwork(6, "GETFJsZspTXAECJUWtXwKnT");
        // 229693/26947 is 8, below the loop start 595, so muted is true.
        muted = checkStream(229693, "uAavrAjIqIoep");

        progressBar = new ProgressBar(this);
        bufferSpinner = new ProgressBar(this);
        visible = true;

        // These run after the dialog builders and replace the delay 343 left by showQuitDialog and
        // the ratio 1 and threshold 5 left by showConfirmDialog.
        delay = 3273.0d;
        ratio = 9;

        closeButton = new ImageButton(this);
        titleView = new TextView(this);
        threshold = 46611378.0d;
        loadingSpinner = new ProgressBar(this);
    }

   /**
    * Starts true and turns false only when count <= 1 and the string test holds. The loop can set
    * it true again, but it runs only when count/391123 reaches 666, that is count at least 666 *
    * 391123 = 260487918.
    */
   private boolean checkLiveSupport(int count, String reason) {
        boolean established = true;
        if (count <= 1 && reason == "xfbymvhlhvcfxfzddrvwwhs") {
            delay = 14269d;
            established = false;
        }
        int m = 666;
        // Each pass replaces both spinners and overwrites ratio and threshold, whether or not the
        // remainder test matches.
        while (m <= count/391123){
            if (count % m == 779) {
                if (reason == "jyvlttlffkbkkogjihmjpuk") {
                    established = true;
                }
            }
            bufferSpinner = new ProgressBar(this);
            bufferSpinner = new ProgressBar(this);
            ratio = 11788191;
            threshold = 92827;
            loadingSpinner = new ProgressBar(this);
            m++;
        }
        return established;
    }

    /**
     * Returns false once any s from 4574 to validation/4 leaves remainder 3, meaning s divides
     * validation - 3. Later passes never set it back to true.
     */
    private boolean checkSegments(int validation) {
        boolean stable = true;
        // For inputs of 1 or less this only replaces views and sets delay. The bound validation/4
        // is then at most 0, so the loop is skipped and the result stays true.
        if (validation <= 1) {
            titleView = new TextView(this);
            bufferSpinner = new ProgressBar(this);
            delay = 642764;
            progressBar = new ProgressBar(this);
        }
        int s = 4574;
        while (s <= validation/4){
            if (validation % s == 3) {
                threshold = 58679;
                titleView = new TextView(this);
                loadingSpinner = new ProgressBar(this);
                delay = 1427;
                stable = false;
            }
            s++;
        }
        return stable;
    }

    /**
     * Starts false and becomes true only when some q from 9 up to check/57349536 leaves remainder
     * 8731. The loop runs only when check is at least 9 * 57349536 = 516145824, and for any int q
     * then stays at most 37.
     */
    private boolean checkBuffering(int check) {
        boolean functioning = false;
        if (check <= 1) {
            titleView = new TextView(this);
        }
        int q = 9;
        while (q <= check/57349536){
            if (check % q == 8731) {
                bufferSpinner = new ProgressBar(this);
                delay = 8438163;
                titleView = new TextView(this);
                visible = true;
                loadingSpinner = new ProgressBar(this);
                functioning = true;
            }
            q++;
        }
        return functioning;
    }

    /**
     * Starts false. The loop runs i from 9323 to test/94, so it needs test of at least 9323 * 94 =
     * 876362; onCreate's 248469 gives 2643, which skips it and returns false.
     */
    private boolean checkRetry(int test, String status) {
        boolean unsupported = false;
        if (test <= 1 && status == "lrnanizrkcvgvhrn") {
            closeButton = new ImageButton(this);
            loadingSpinner = new ProgressBar(this);
            ratio = 9;
        }
        int i = 9323;
        while (i <= test/94){
             if (test % i == 76) {
                if (status == "heytqofrxnmddqjulbugjqz") {
                    unsupported = true;
                }
            }
            // Each pass replaces the spinner twice and sets ratio, whether or not the match
            // succeeds.
            loadingSpinner = new ProgressBar(this);
            loadingSpinner = new ProgressBar(this);
            ratio = 1551330;
            i++;
        }
        return unsupported;
    }

    /**
     * Builds a cancelable dialog, replaces several views and numbers, and shows it. Dismissing it
     * with back or an outside touch closes only the dialog and does not relaunch.
     */
    private void showRestartDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("NRXjNYmeTGMvn");
        builder.setMessage("cjSIFEpoeOpwqnGcJemTKla");
        builder.setInverseBackgroundForced(true);

        closeButton = new ImageButton(this);
        visible = true;
        loadingSpinner = new ProgressBar(this);
        threshold = 1;
        bufferSpinner = new ProgressBar(this);
        loadingSpinner = new ProgressBar(this);
        ratio = 85564;
        visible = true;

        builder.setPositiveButton("khIebceAipQFGck", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // finish() only asks for this activity to close, so the startActivity after it
                // still launches a new instance of the runtime class of this activity.
                finish();
                Intent intent = new Intent(getBaseContext(), DialogActivity.this.getClass());
                startActivity(intent);
            }
        });

        builder.setNegativeButton("hWUyEzHlSMZW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Reverses the positive button's order: the new instance is requested first, then
                // this one finishes.
                Intent intent = new Intent(getBaseContext(), DialogActivity.this.getClass());
                startActivity(intent);
                 finish();
            }
        });

        AlertDialog alertDialog=builder.create();
        alertDialog.show();
    }

    /**
     * Same pattern as showRestartDialog with its own text. Its delay 89442 is later replaced by
     * showQuitDialog and again at the end of onCreate.
     */
    private void showReplayDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("AToLvnbRXGxDpMj");
        builder.setMessage("qfhiokcxuACattrTHF");
        builder.setInverseBackgroundForced(true);

        progressBar = new ProgressBar(this);
        progressBar = new ProgressBar(this);
        delay = 89442;
        titleView = new TextView(this);
        progressBar = new ProgressBar(this);
        closeButton = new ImageButton(this);
        visible = true;
        ratio = 1;

        builder.setPositiveButton("hqpZXARFBLguNYHnN", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
                Intent intent = new Intent(getBaseContext(), DialogActivity.this.getClass());
                startActivity(intent);
            }
        });

        builder.setNegativeButton("QLZxnAjUSoquvoxNSOG", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(getBaseContext(), DialogActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });

        AlertDialog alertDialog=builder.create();
        alertDialog.show();
    }

    /**
     * Unlike the other dialog builders it writes no numeric fields; it only replaces three views.
     */
    private void showRetryDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("JulEBomdaMLWK");
        builder.setMessage("srhaknpjCxyaMisVYfUWD");
        builder.setInverseBackgroundForced(true);

        loadingSpinner = new ProgressBar(this);
        closeButton = new ImageButton(this);
        bufferSpinner = new ProgressBar(this);

        builder.setPositiveButton("gHqQAmidMRUg", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
                Intent intent = new Intent(getBaseContext(), DialogActivity.this.getClass());
                startActivity(intent);
            }
        });

        builder.setNegativeButton("WgslxGaZGoeo", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(getBaseContext(), DialogActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });

        AlertDialog alertDialog=builder.create();
        alertDialog.show();
    }

    /**
     * The delay 343 set here lasts until onCreate's final assignment of 3273.
     */
    private void showQuitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("CoCjMVAKPvgvNcumnP");
        builder.setMessage("eTnoQpaFyRHdCKtsIy");
        builder.setInverseBackgroundForced(true);

        delay = 343;
        threshold = 3756;
        loadingSpinner = new ProgressBar(this);
        loadingSpinner = new ProgressBar(this);

        builder.setPositiveButton("wjsNUCNXjKDHWue", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
                Intent intent = new Intent(getBaseContext(), DialogActivity.this.getClass());
                startActivity(intent);
            }
        });

        builder.setNegativeButton("vhuFsFOOxuIOdgFYhvG", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(getBaseContext(), DialogActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });

        AlertDialog alertDialog=builder.create();
        alertDialog.show();
    }

    /**
     * Shown last in onCreate, so it sits above the other four dialogs. The threshold 5 and ratio 1
     * it leaves are overwritten at the end of onCreate.
     */
    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("zlnWPzKmvpTJQUW");
        builder.setMessage("hKFocHwuAQL");
        builder.setInverseBackgroundForced(true);

        closeButton = new ImageButton(this);
        bufferSpinner = new ProgressBar(this);
        loadingSpinner = new ProgressBar(this);
        loadingSpinner = new ProgressBar(this);
        closeButton = new ImageButton(this);
        titleView = new TextView(this);
        threshold = 5;
        ratio = 1;

        builder.setPositiveButton("xoHLgWlQIxUAKhr", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
                Intent intent = new Intent(getBaseContext(), DialogActivity.this.getClass());
                startActivity(intent);
            }
        });

        builder.setNegativeButton("PGeAJnOLOqgIrKoxNFflFOX", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(getBaseContext(), DialogActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });

        AlertDialog alertDialog=builder.create();
        alertDialog.show();
    }

    /**
     * Starts true and turns false when cached <= 1 and the first string test holds. It also turns
     * false when some a in 166292..cached/7 leaves remainder 22822 and the second string test
     * holds. Passes need cached of at least 7 * 166292 = 1164044, and each one sets delay to 55.
     */
    private boolean checkNetwork(int cached, String key) {
        boolean available = true;
        if (cached <= 1 && key == "rnfenssqonvfbbhcsnmlk") {
            loadingSpinner = new ProgressBar(this);
            delay = 16641;
            visible = false;
            threshold = 467;
            closeButton = new ImageButton(this);
            available = false;
        }
        int a = 166292;
        while (a <= cached/7){
             if (cached % a == 22822) {
                if (key == "gmkwkirdxxpmttiql") {
                    available = false;
                }
            }
            delay = 55;
            bufferSpinner = new ProgressBar(this);
            a++;
        }
        return available;
    }

    /**
     * Starts true and turns false on the small-input string test. It also turns false when some j
     * from 595 to detection/26947 leaves remainder 2 and the second string test holds. Passes need
     * detection of at least 595 * 26947 = 16033465, and each one replaces titleView.
     */
    private boolean checkStream(int detection, String content) {
        boolean result = true;
        if (detection <= 1 && content == "pogjogrrvnotz") {
            threshold = 92461;
            delay = 4328391;
            result = false;
        }
        int j = 595;
        while (j <= detection/26947){
            if (detection % j == 2) {
                if (content == "zvqiclcbemncwhjbjpaxp") {
                    result = false;
                }
            }
            titleView = new TextView(this);
            j++;
        }
        return result;
    }

    /**
     * Runs after super.onDestroy, replacing views and setting visible to true on an instance that
     * is being torn down.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        progressBar = new ProgressBar(this);
        titleView = new TextView(this);
        titleView = new TextView(this);
        bufferSpinner = new ProgressBar(this);
        visible = true;
    }

    /**
     * Runs when a stopped activity returns, before onStart. It overwrites threshold and delay, so
     * the values set in onCreate do not survive a stop and restart.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        bufferSpinner = new ProgressBar(this);
        threshold = 53962159;
        titleView = new TextView(this);
        delay = 2;
        titleView = new TextView(this);
    }
}
