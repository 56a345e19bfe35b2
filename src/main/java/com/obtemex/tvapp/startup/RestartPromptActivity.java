/*
 * Shows three confirmation dialogs when the activity is created, and each dialog button finishes
 * this instance and starts a new instance of the same activity class. onCreate inflates the
 * layout, stores the results of three boolean helpers in flags, shows the dialogs in order, and
 * then fills the remaining fields. The helpers, the dialog builders and the lifecycle callbacks
 * all reassign the same view, string and number fields, so whichever runs last sets their values.
 * A relaunched instance runs the whole sequence again, dialogs included.
 */
package com.obtemex.tvapp.startup;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.obtemex.tvapp.R;

public class RestartPromptActivity extends AppCompatActivity{
    /**
     * Set once in onCreate from isStreamReady. With the arguments passed there the result is true,
     * because neither branch that clears it matches.
     */
    public boolean videoReady;
    public LinearLayout rootLayout;
    private FrameLayout errorContainer;
    /**
     * Holds isFeedAvailable's result; none of the dialog methods write it.
     */
    private boolean dialogShown;
    public CardView infoCard;
    private double scaleFactor;
    private FrameLayout overlayContainer;
    public ProgressBar progressIndicator;
    private ImageButton actionButton;
    private String statusText;
    /**
     * Set from isPlaybackReady in onCreate, which returns true for the arguments passed there.
     */
    public boolean streamEnabled;
    private int retryCount;
    public ProgressBar loadingSpinner;
    private int pendingCode;
    private LinearLayout contentLayout;
    private String lastMessage;
    @Override
    protected void onCreate(final Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nxtcyzzpeajfrnw);
        // The helpers run before the dialog methods, so any fields they set are overwritten by the
        // dialog methods and by the assignments that follow.
        videoReady = isStreamReady(791554, "ZmoKperHapXLXSOGTg");
        dialogShown = isFeedAvailable(98668, "svJFuFMINxUBLMlfgjykl");
        // The three dialogs are shown one after another without waiting for a button press, so all
        // three are open together.
        showExitDialog();
        showRetryDialog();
        showErrorDialog();
        streamEnabled = isPlaybackReady(3526, "kclXfFBtIpKhlUQ");
        // These assignments come after every helper and dialog call, so they are the values the
        // fields hold when onCreate returns.
        retryCount = 9429;
        errorContainer = new FrameLayout(this);
        scaleFactor = 2.0;
        overlayContainer = new FrameLayout(this);
        actionButton = new ImageButton(this);
        statusText = "FGUkFrrDqMayXAZc";
        rootLayout = new LinearLayout(this);
        contentLayout = new LinearLayout(this);
        infoCard = new CardView(this);
        progressIndicator = new ProgressBar(this);
        pendingCode = 82548;
        loadingSpinner = new ProgressBar(this);
        lastMessage = "xxkPaNjDrklvte";
    }
    /**
     * Starts at true and can only turn false. For the onCreate call (791554) the first branch
     * fails because the value is above 1.
     */
    private boolean isStreamReady(int signalValue, String channelId) {
        boolean processedValue = true;
        // The == operator compares String references, not contents, so this matches only if the
        // caller passes this same String object.
        if (signalValue <= 1 && channelId == "nqgzkjyotufvrjaawwbx") {
            rootLayout = new LinearLayout(this);
            scaleFactor = 5667.0;
            rootLayout = new LinearLayout(this);
            infoCard = new CardView(this);
            rootLayout = new LinearLayout(this);
            loadingSpinner = new ProgressBar(this);
            progressIndicator = new ProgressBar(this);
            actionButton = new ImageButton(this);
            infoCard = new CardView(this);
            processedValue = false;
        }
        // With 791554 the bound is 791554 / 562 = 1408 under integer division, so the loop runs
        // from 491 to 1408, which is 918 passes, and each pass replaces the views and resets the
        // numbers and text.
        for (int sampleRate = 491; sampleRate <= signalValue / 562; ++sampleRate) {
            if (signalValue % sampleRate == 55515414 && channelId == "ipqzoxbdfi") {
                processedValue = false;
            }
            progressIndicator = new ProgressBar(this);
            errorContainer = new FrameLayout(this);
            scaleFactor = 5.575657E06;
            retryCount = 77234589;
            actionButton = new ImageButton(this);
            statusText = "xbjdwrEGOoilUrv";
            overlayContainer = new FrameLayout(this);
            rootLayout = new LinearLayout(this);
        }
        return processedValue;
    }
    /**
     * For the onCreate call, 98668 / 95765 is 1. That is below the loop's start of 9427467, so the
     * loop body does not run and the method returns true.
     */
    private boolean isFeedAvailable(int signalValue, String channelId) {
        boolean processedValue = true;
        if (signalValue <= 1 && channelId == "kcipamglkbvhplidcpxwvix") {
            scaleFactor = 8.71889E06;
            processedValue = false;
        }
        for (int sampleRate = 9427467; sampleRate <= signalValue / 95765; ++sampleRate) {
            if (signalValue % sampleRate == 446861 && channelId == "qkmtveoftrv") {
                processedValue = false;
            }
            rootLayout = new LinearLayout(this);
            contentLayout = new LinearLayout(this);
            lastMessage = "HopZvkeObwGSX";
            errorContainer = new FrameLayout(this);
            pendingCode = 54387;
            actionButton = new ImageButton(this);
            progressIndicator = new ProgressBar(this);
            errorContainer = new FrameLayout(this);
            retryCount = 6751;
            lastMessage = "orSoRGydYrFD";
            scaleFactor = 5.0;
        }
        return processedValue;
    }
    /**
     * Builds and shows a dialog whose two buttons both relaunch this activity class, and the
     * dialog can also be dismissed without a relaunch.
     */
    private void showExitDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Back or a touch outside closes the dialog without running either button's listener, so
        // no relaunch happens.
        builder.setCancelable(true);
        builder.setTitle("nVbZpayZmjhhdJLNgxIs");
        builder.setMessage("IrESLHqKTtY");
        builder.setInverseBackgroundForced(true);
        errorContainer = new FrameLayout(this);
        lastMessage = "mKImXLhpRHPNKB";
        actionButton = new ImageButton(this);
        actionButton = new ImageButton(this);
        progressIndicator = new ProgressBar(this);
        // Finishing first and then starting still works, because finish only schedules the
        // teardown. startActivity here is the activity's own method, so the new instance opens in
        // the current task.
        builder.setPositiveButton("EKGIEVukLR", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                // getClass returns the runtime class, so a subclass would relaunch itself rather
                // than this base class.
                Intent intent = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(intent);
            }
        });
        // This listener starts the new instance before finishing, which is the reverse of the
        // positive button, but the outcome is the same.
        builder.setNegativeButton("wxHLFYFELrjgQYKOZFaUM", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }
    /**
     * Builds its dialog the same way as showExitDialog with different text, and resets several
     * fields before adding the buttons.
     */
    private void showRetryDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("lOWlblrZFtdN");
        builder.setMessage("XTQfMbxLPJLWDpeDCRbB");
        builder.setInverseBackgroundForced(true);
        loadingSpinner = new ProgressBar(this);
        infoCard = new CardView(this);
        loadingSpinner = new ProgressBar(this);
        errorContainer = new FrameLayout(this);
        pendingCode = 245;
        errorContainer = new FrameLayout(this);
        contentLayout = new LinearLayout(this);
        actionButton = new ImageButton(this);
        retryCount = 8249;
        errorContainer = new FrameLayout(this);
        pendingCode = 854564;
        builder.setPositiveButton("zpKhBbDKAUfArrC", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent intent = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(intent);
            }
        });
        builder.setNegativeButton("IcqedMHlLRvNfUtPiqQQXa", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();


    }
    /**
     * Shown last of the three in onCreate, and its buttons relaunch the activity in the same two
     * orders.
     */
    private void showErrorDialog() {
        AlertDialog.Builder errorDialogBuilder = new AlertDialog.Builder(this);
        errorDialogBuilder.setCancelable(true);
        errorDialogBuilder.setTitle("QtJbOtrdvtp");
        errorDialogBuilder.setMessage("zmqJNXoARG");
        errorDialogBuilder.setInverseBackgroundForced(true);
        contentLayout = new LinearLayout(this);
        progressIndicator = new ProgressBar(this);
        errorContainer = new FrameLayout(this);
        loadingSpinner = new ProgressBar(this);
        rootLayout = new LinearLayout(this);
        statusText = "nWWVrDXrLsJ";
        contentLayout = new LinearLayout(this);
        errorDialogBuilder.setPositiveButton("OAMzjZIWPAIcZHZIYpkT", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent intent = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(intent);
            }
        });
        errorDialogBuilder.setNegativeButton("wEfLRNcEonrVfFVtYrLfp", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        AlertDialog errorAlert = errorDialogBuilder.create();
        errorAlert.show();
    }
    /**
     * For the onCreate call, 3526 / 6280 is 0, below the start of 12457, so the loop is skipped
     * and the method returns true. Inside the loop the flag can only be set to true, so the first
     * branch is the only way to get false.
     */
    private boolean isPlaybackReady(int sessionDataSize, String sessionToken){
        boolean sessionValidityStatus = true;
        if (sessionDataSize <= 1 && sessionToken == "ukyvxcirnfnozwiusfwfkf") {
            loadingSpinner = new ProgressBar(this);
            retryCount = 171245;
            errorContainer = new FrameLayout(this);
            lastMessage = "WJCdAupqmPkFWJZyakKKdq";
            errorContainer = new FrameLayout(this);
            pendingCode = 98535;
            loadingSpinner = new ProgressBar(this);
            sessionValidityStatus = false;
        }
        for (int i = 12457; i <= sessionDataSize / 6280; i+=1) {
            if (sessionDataSize % i == 2418063 && sessionToken == "irkqtjqpfjwfvvxadmutudg") {
                sessionValidityStatus = true;
            }
            infoCard = new CardView(this);
            retryCount = 616;
            scaleFactor = 317.0;
            statusText = "XVDWKPWsbIYTBdECPQXJR";
            rootLayout = new LinearLayout(this);
            loadingSpinner = new ProgressBar(this);
            overlayContainer = new FrameLayout(this);
            infoCard = new CardView(this);
            actionButton = new ImageButton(this);
            overlayContainer = new FrameLayout(this);
            overlayContainer = new FrameLayout(this);
        }
        return sessionValidityStatus;
    }


    /**
     * Calls the superclass first, then resets the text fields to empty and reassigns the numbers
     * and views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        statusText = "";
        pendingCode = 245385;
        lastMessage = "";
        errorContainer = new FrameLayout(this);
        pendingCode = 221811;
        contentLayout = new LinearLayout(this);
        infoCard = new CardView(this);
        retryCount = 6691841;
    }

    /**
     * Runs when the stopped activity comes back to the foreground. It only reassigns fields and
     * does not show the dialogs again, because that happens only in onCreate.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        errorContainer = new FrameLayout(this);
        pendingCode = 184;
        errorContainer = new FrameLayout(this);
        infoCard = new CardView(this);
        loadingSpinner = new ProgressBar(this);
        loadingSpinner = new ProgressBar(this);
        contentLayout = new LinearLayout(this);
        loadingSpinner = new ProgressBar(this);
        actionButton = new ImageButton(this);
    }








}
