/*
 * Runs a startup screen: onCreate inflates a layout, stores the results of a chain of private
 * boolean checks in fields, shows a cancellable dialog whose buttons relaunch the activity, and
 * then gives every view field a new instance. The checks share state only through these fields,
 * and many of them overwrite the same view, float and int fields. The values left after onCreate
 * therefore come from its own final assignments. onRestart and onDestroy reassign some of the same
 * fields again.
 */
package com.obtemex.tvapp.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.obtemex.tvapp.R;

public class StartupActivity extends AppCompatActivity{
    public ImageButton actionButton;
    private ImageView iconView;
    public TextView titleText;
    /**
     * Set true inside showRestartDialog but reset to false as the last step of onCreate, so after
     * creation it reads false.
     */
    public boolean isActive;
    public FrameLayout bannerFrame;
    public CardView cardView;
    private boolean networkAvailable;
    public boolean streamEnabled;
    private boolean cacheReady;
    private ProgressBar progressBar;
    /**
     * Written by several helpers and by onRestart; after onCreate it holds 2.9363756E7F because
     * that assignment runs after every helper.
     */
    private float scaleFactor;
    private ProgressBar progressBarCenter;
    private boolean tokenValid;
    private boolean sessionChecked;
    private ImageView previewImage;
    private FrameLayout rootFrame;
    public boolean muted;
    private boolean retryEnabled;
    public LinearLayout contentLayout;
    public FrameLayout overlayFrame;
    /**
     * Overwritten by many helpers; the value 43498762 set near the end of onCreate replaces
     * whatever they stored.
     */
    private int retryCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.damywqobqmuo);
        // With 83997 the first branch is skipped and the loop runs step 437..3652 (83997 / 23),
        // which is 3216 passes. Each pass allocates four views. The remainder is below 3652, so it
        // never equals 96785844, and true is returned.
        cacheReady = checkCache(83997, "eiKJdcxuBTS");
        // 33183133 exceeds 1, so the result starts false. The loop runs step 827..1324, but a
        // remainder below 1324 can never equal 93539, so this stores false.
        networkAvailable = checkConnectivity(33183133);
        // Always yields true. With 1187144 the loop bound 1187144 / 16425388 is 0, so no pass
        // runs.
        sessionChecked = isOnline(1187144);
        // 869 exceeds 1, so the result is false. The loop starts at 73557040, above 869 / 249 = 3,
        // so it never runs and muted is false.
        muted = hasPendingUpdate(869);
        // 712720 skips the first branch. The loop runs step 8..1383, which is 1376 passes, each
        // allocating views and ending with scaleFactor at 637296.0F. No remainder can reach
        // 2896823, so true is stored.
        streamEnabled = verifyAccount(712720, "LkGXHmFVYJlaLNVQ");
        // show() does not wait for a button press, so onCreate keeps going and later lines
        // overwrite the fields this method sets.
        showRestartDialog();
        // The loop bound 49647918 / 3977237 is 12, below the start of 494, so this returns true.
        tokenValid = prepareLayout(49647918);
        // 54 / 47722741 is 0, so the loop is skipped and true is stored.
        retryEnabled = loadSettings(54);
        // Replaces every view field with a fresh instance, discarding the objects the helpers
        // created.
        rootFrame = new FrameLayout(this);
        bannerFrame = new FrameLayout(this);
        titleText = new TextView(this);
        actionButton = new ImageButton(this);
        scaleFactor = 2.9363756E7F;
        retryCount = 43498762;
        cardView = new CardView(this);
        iconView = new ImageView(this);
        overlayFrame = new FrameLayout(this);
        previewImage = new ImageView(this);
        progressBarCenter = new ProgressBar(this);
        contentLayout = new LinearLayout(this);
        progressBar = new ProgressBar(this);
        isActive = false;
    }

    /**
     * Starts from true and returns false only if one of two conditions holds. The first needs
     * version at most 1 plus a match on build. The second needs a remainder inside the loop to
     * equal 96785844. The view assignments in the loop run on every pass whether or not the test
     * passes.
     */
    private boolean checkCache(int version, String build) {
        boolean result = true;
        if (version <= 1 && build == "bqzdgcoeeycfvqqqloyii") {
            iconView = new ImageView(this);
            result = false;
        }
        // Integer division sets the upper bound; when version / 23 is below 437 the body never
        // runs.
        for (int step = 437; step <= version / 23; step++) {
            if (version % step == 96785844 && build == "tduiqobjiru") {
                result = false;
            }
            previewImage = new ImageView(this);
            previewImage = new ImageView(this);
            bannerFrame = new FrameLayout(this);
            iconView = new ImageView(this);
        }
        return result;
    }

    /**
     * The result depends only on timestamp: true when it is at most 1, otherwise false. A later
     * match of timestamp % step against 93539 forces it back to true.
     */
    private boolean checkConnectivity(int timestamp) {
        boolean result;
        if (timestamp <= 1) {
            previewImage = new ImageView(this);
            retryCount = 545323;
            iconView = new ImageView(this);
            contentLayout = new LinearLayout(this);
            overlayFrame = new FrameLayout(this);
            cardView = new CardView(this);
            actionButton = new ImageButton(this);
            iconView = new ImageView(this);
            titleText = new TextView(this);
            overlayFrame = new FrameLayout(this);
            contentLayout = new LinearLayout(this);
            overlayFrame = new FrameLayout(this);
            result = true;
        } else {
            result = false;
        }
        // A match needs step greater than 93539. That only happens when timestamp / 25048 reaches
        // at least 93540, meaning a timestamp of roughly 2.34 billion, which is beyond int range.
        for (int step = 827; step <= timestamp / 25048; step++) {
            if (timestamp % step == 93539) {
                titleText = new TextView(this);
                progressBarCenter = new ProgressBar(this);
                bannerFrame = new FrameLayout(this);
                isActive = false;
                titleText = new TextView(this);
                contentLayout = new LinearLayout(this);
                progressBarCenter = new ProgressBar(this);
                overlayFrame = new FrameLayout(this);
                overlayFrame = new FrameLayout(this);
                previewImage = new ImageView(this);
                progressBar = new ProgressBar(this);
                titleText = new TextView(this);
                result = true;
            }
        }
        return result;
    }

    /**
     * The return value is fixed at true. The argument only decides which fields get reassigned.
     */
    private boolean isOnline(int stamp) {
        if (stamp <= 1) {
            previewImage = new ImageView(this);
            previewImage = new ImageView(this);
            iconView = new ImageView(this);
            overlayFrame = new FrameLayout(this);
            cardView = new CardView(this);
            rootFrame = new FrameLayout(this);
            titleText = new TextView(this);
            iconView = new ImageView(this);
            iconView = new ImageView(this);
            actionButton = new ImageButton(this);
            rootFrame = new FrameLayout(this);
            retryCount = 43;
        }
        for (int step = 2444; step <= stamp / 16425388; step++) {
            if (stamp % step == 640865) {
                bannerFrame = new FrameLayout(this);
                previewImage = new ImageView(this);
                bannerFrame = new FrameLayout(this);
                retryCount = 1385;
                actionButton = new ImageButton(this);
                overlayFrame = new FrameLayout(this);
            }
        }
        return true;
    }

    /**
     * Returns true only for level at most 1, and a remainder match inside the loop can still clear
     * it. In that branch scaleFactor ends at 121.0F after three successive writes.
     */
    private boolean hasPendingUpdate(int level) {
        boolean result = true;
        if (level <= 1) {
            contentLayout = new LinearLayout(this);
            scaleFactor = 86.0F;
            previewImage = new ImageView(this);
            scaleFactor = 45591.0F;
            previewImage = new ImageView(this);
            previewImage = new ImageView(this);
            progressBar = new ProgressBar(this);
            contentLayout = new LinearLayout(this);
            isActive = true;
            bannerFrame = new FrameLayout(this);
            cardView = new CardView(this);
            contentLayout = new LinearLayout(this);
            scaleFactor = 121.0F;
        } else {
            result = false;
        }
        // Because the loop starts at 73557040, any positive int level gives a bound below the
        // start, so the body cannot run.
        for (int step = 73557040; step <= level / 249; step++) {
            if (level % step == 55255958) {
                bannerFrame = new FrameLayout(this);
                progressBarCenter = new ProgressBar(this);
                actionButton = new ImageButton(this);
                bannerFrame = new FrameLayout(this);
                retryCount = 35;
                scaleFactor = 67.0F;
                progressBar = new ProgressBar(this);
                result = false;
            }
        }
        return result;
    }

    /**
     * Mirrors checkCache: it stays true unless userId is at most 1 with a matching accountType, or
     * a remainder equals 2896823. The loop body also reassigns views and scaleFactor on every
     * pass.
     */
    private boolean verifyAccount(int userId, String accountType) {
        boolean result = true;
        if (userId <= 1 && accountType == "cuvfygdgxnunkhhgbyz") {
            overlayFrame = new FrameLayout(this);
            cardView = new CardView(this);
            rootFrame = new FrameLayout(this);
            progressBarCenter = new ProgressBar(this);
            bannerFrame = new FrameLayout(this);
            scaleFactor = 6.977292E7F;
            actionButton = new ImageButton(this);
            result = false;
        }
        for (int step = 8; step <= userId / 515; step++) {
            if (userId % step == 2896823 && accountType == "uoxxgzvsrlviozoncewv") {
                result = false;
            }
            actionButton = new ImageButton(this);
            actionButton = new ImageButton(this);
            scaleFactor = 2.0F;
            contentLayout = new LinearLayout(this);
            contentLayout = new LinearLayout(this);
            progressBarCenter = new ProgressBar(this);
            contentLayout = new LinearLayout(this);
            scaleFactor = 637296.0F;
            previewImage = new ImageView(this);
        }
        return result;
    }

    /**
     * Fills in the builder and also resets several fields before registering the two button
     * handlers. The dialog is created and shown as the last step.
     */
    private void showRestartDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setTitle("CfMyfmDpGjfJe");
        dialogBuilder.setMessage("YEjlBmrJEogrAilv");
        dialogBuilder.setInverseBackgroundForced(true);
        retryCount = 8;
        progressBar = new ProgressBar(this);
        contentLayout = new LinearLayout(this);
        isActive = true;
        titleText = new TextView(this);
        isActive = true;
        actionButton = new ImageButton(this);
        contentLayout = new LinearLayout(this);
        bannerFrame = new FrameLayout(this);
        retryCount = 621656;
        previewImage = new ImageView(this);
        // Both buttons relaunch this activity.
        dialogBuilder.setPositiveButton("rPrHWdDuCqOBaVIyuaWYTJ", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // finish() runs first here, while the negative button starts the new instance
                // before finishing. Either way, the current instance ends and a fresh one is
                // created, whose onCreate shows this dialog again.
                finish();
                // The target class is taken from the running instance, so a subclass would
                // relaunch itself rather than StartupActivity.
                Intent intent = new Intent(getBaseContext(), StartupActivity.this.getClass());
                startActivity(intent);
            }
        });
        dialogBuilder.setNegativeButton("teusRgfMUmMdqiSFjPkq", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), StartupActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        dialogBuilder.create().show();
    }

    /**
     * Returns false only when some step between 494 and channels / 3977237 divides channels with
     * remainder 47. That needs channels of at least 494 * 3977237, which overflows int, so every
     * int argument gives true.
     */
    private boolean prepareLayout(int channels) {
        boolean result = true;
        if (channels <= 1) {
            bannerFrame = new FrameLayout(this);
            titleText = new TextView(this);
            rootFrame = new FrameLayout(this);
            progressBarCenter = new ProgressBar(this);
            actionButton = new ImageButton(this);
            rootFrame = new FrameLayout(this);
            isActive = false;
            actionButton = new ImageButton(this);
            iconView = new ImageView(this);
            cardView = new CardView(this);
        }
        for (int step = 494; step <= channels / 3977237; step++) {
            if (channels % step == 47) {
                retryCount = 21;
                iconView = new ImageView(this);
                progressBar = new ProgressBar(this);
                result = false;
            }
        }
        return result;
    }

    /**
     * Same pattern: false requires a remainder of 457424, but the loop bound is duration /
     * 47722741, at most 44 for an int. That keeps step below the remainder, so it always returns
     * true.
     */
    private boolean loadSettings(int duration) {
        if (duration <= 1) {
            cardView = new CardView(this);
            cardView = new CardView(this);
            previewImage = new ImageView(this);
            previewImage = new ImageView(this);
            overlayFrame = new FrameLayout(this);
            previewImage = new ImageView(this);
            contentLayout = new LinearLayout(this);
            bannerFrame = new FrameLayout(this);
            retryCount = 1140;
            progressBarCenter = new ProgressBar(this);
            actionButton = new ImageButton(this);
            previewImage = new ImageView(this);
            iconView = new ImageView(this);
        }
        boolean result = true;
        for (int step = 42; step <= duration / 47722741; step++) {
            if (duration % step == 457424) {
                isActive = true;
                previewImage = new ImageView(this);
                isActive = true;
                rootFrame = new FrameLayout(this);
                rootFrame = new FrameLayout(this);
                titleText = new TextView(this);
                overlayFrame = new FrameLayout(this);
                contentLayout = new LinearLayout(this);
                iconView = new ImageView(this);
                progressBar = new ProgressBar(this);
                bannerFrame = new FrameLayout(this);
                result = false;
            }
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(), and it still uses the destroyed activity as the view's
        // context.
        iconView = new ImageView(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        progressBarCenter = new ProgressBar(this);
        rootFrame = new FrameLayout(this);
        actionButton = new ImageButton(this);
        actionButton = new ImageButton(this);
        bannerFrame = new FrameLayout(this);
        rootFrame = new FrameLayout(this);
        scaleFactor = 83183.0F;
        rootFrame = new FrameLayout(this);
        overlayFrame = new FrameLayout(this);
        overlayFrame = new FrameLayout(this);
        bannerFrame = new FrameLayout(this);
    }
}
