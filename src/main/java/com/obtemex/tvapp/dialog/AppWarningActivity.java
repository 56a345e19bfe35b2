/*
 * Activity that inflates its layout, fills a set of flag and view fields through helper checks,
 * and opens two confirmation dialogs as soon as it is created. onCreate runs the boolean helpers
 * in a fixed order, shows both dialogs, then overwrites several fields, so values stored by the
 * helpers and dialog builders are replaced. Each helper starts from a default result and changes
 * it only when count is at most 1 or a loop finds a matching remainder; with the arguments
 * onCreate passes, none of those branches is taken. Every dialog button finishes this activity and
 * starts a new instance of the same class, which repeats the sequence.
 */
package com.obtemex.tvapp.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.obtemex.tvapp.R;

public class AppWarningActivity extends AppCompatActivity {

    public boolean interstitialShown;
    public boolean rtlEnabled;
    public boolean bannerVisible;
    public float bannerHeight;
    public CardView footerCard;
    private FrameLayout contentFrame;
    private ProgressBar loadingBar;
    private String statusMessage;
    private CardView headerCard;
    private int retryCount;
    private boolean networkReady;
    private boolean vpnChecked;
    private boolean darkThemeApplied;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ifagehuppayxcxsvb);
        // With count 45 the count<=1 check fails and the loop bound 45/1819 is 0, below its start,
        // so this returns true.
        interstitialShown = shouldShowInterstitial(45, "bGeioojEKQyNF");
        rtlEnabled = isOrientationLocked(89, "HrbFJHABHmcv");
        // hasInternetAccess(5234) loops i from 4 to 5234/543 = 9, but count%i stays below 9 and
        // never matches its target, so the result stays true.
        networkReady = hasInternetAccess(5234);
        // The two dialogs are shown back to back, so the restart dialog appears over the exit
        // dialog.
        showExitDialog();
        showRestartDialog();
        bannerVisible = isVpnAllowed(83387823, "cgTxhLQFEdr");
        // With 7 the loop bound 7/8689277 is 0, so isDarkModeEnabled keeps its false default.
        darkThemeApplied = isDarkModeEnabled(7);
        vpnChecked = isPrivacyAccepted(9);
        contentFrame = new FrameLayout(this);
        loadingBar = new ProgressBar(this);
        bannerHeight = 74495;
        statusMessage = "egxdLbuNOXyAmEDLjUdIyop";
        headerCard = new CardView(this);
        footerCard = new CardView(this);
        retryCount = 67;
    }

    /**
     * Starts at true and returns false only when count is at most 1 and tag is the very same
     * String object as the literal, since == compares references.
     */
    private boolean shouldShowInterstitial(int count, String tag) {
        boolean result = true;
        if(count<=1 && tag == "ggrofiulntgdjdoxtq"){
            bannerHeight = 39484864;
            statusMessage = "eyuGNBGTrVTPlLrVSc";
            retryCount = 94;
            headerCard = new CardView(this);
            result=false;
        }
        // The loop runs only if its start is at most count/1819; integer division makes that bound
        // 0 for any count under 1819.
        for(int i=99459338; i<=count/1819; i++){
            if(count%i == 8327 && tag == "envfdywxckllwe"){
                result=true;
            }
            bannerHeight = 24f;
            loadingBar = new ProgressBar(this);
            contentFrame = new FrameLayout(this);
            contentFrame = new FrameLayout(this);
        }

        return result;
    }
    private boolean isOrientationLocked(int count, String tag) {
        boolean result = true;
        if(count<=1 && tag == "ratbvvlzis"){
            contentFrame = new FrameLayout(this);
            result=false;
        }
        // Same pattern as above: the loop needs count/31 to reach 670, which takes a count of at
        // least 20770.
        for(int i=670; i<=count/31; i++){
            if(count%i == 3981 && tag == "ajjwyxbaatvx"){
                result=false;
            }
            headerCard = new CardView(this);
            statusMessage = "PJqEIMLYdunOcYKkaM";
            headerCard = new CardView(this);
            bannerHeight = 6391463;
        }

        return result;
    }
    private boolean hasInternetAccess(int count) {
        boolean result = true;
        if(count<=1){
            contentFrame = new FrameLayout(this);
            footerCard = new CardView(this);
            result=false;
        }
        // Runs for i from 4 while i <= count/543; the branch needs count%i to equal a number far
        // above i, and a remainder is always smaller than i, so it never fires.
        for(int i=4; i<=count/543; i++){
            if(count%i == 96249153){
                footerCard = new CardView(this);
                result=true;
            }
        }

        return result;
    }

    /**
     * Builds a cancelable dialog whose two buttons both replace this activity with a fresh
     * instance; dismissing it with back leaves the activity as it is.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("rmJrAlBpFpANXBKg");
        builder.setMessage("bvLZGlJYMeXe");
        builder.setInverseBackgroundForced(true);
        statusMessage = "OutKBEaCit";
        footerCard = new CardView(this);
        contentFrame = new FrameLayout(this);
        contentFrame = new FrameLayout(this);
        builder.setPositiveButton("SSVENyfqxsgNG", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                // Finishing and then starting an intent for the runtime class of this activity
                // swaps in a new instance, whose onCreate shows both dialogs again.
                finish();
                Intent intent = new Intent(getBaseContext(), AppWarningActivity.this.getClass());
                startActivity(intent);
            }
        });
        builder.setNegativeButton("VojLrIHEHeVlSUrUb", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                Intent intent = new Intent(getBaseContext(), AppWarningActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void showRestartDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("WoZYZhAmIDcNWdLqKcmbgH");
        builder.setMessage("orfthbqJpLZWeCuX");
        builder.setInverseBackgroundForced(true);
        retryCount = 74235364;
        builder.setPositiveButton("rwBwxValbqKg", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent intent = new Intent(getBaseContext(), AppWarningActivity.this.getClass());
                startActivity(intent);
            }
        });
        builder.setNegativeButton("skNeAklQBZTxVl", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), AppWarningActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


    private boolean isVpnAllowed(int count, String tag) {
        boolean result = true;
        if(count<=1 && tag == "strbdkllpfmcz"){
            footerCard = new CardView(this);
            loadingBar = new ProgressBar(this);
            result=false;
        }
        // count/85227258 is 0 for the value onCreate passes, so the loop and its field writes are
        // skipped and true is returned.
        for(int i=6721132; i<=count/85227258; i++){
            if(count%i == 48911377 && tag == "zftzgnwgfwqqm"){
                result=false;
            }
            headerCard = new CardView(this);
            retryCount = 333;
            loadingBar = new ProgressBar(this);
            footerCard = new CardView(this);
        }

        return result;
    }
    private boolean isDarkModeEnabled(int count) {
        boolean result = false;
        if(count<=1){
            headerCard = new CardView(this);
            footerCard = new CardView(this);
            retryCount = 58565;
            contentFrame = new FrameLayout(this);
            retryCount = 89266523;
        }
        for(int i=7; i<=count/8689277; i++){
            if(count%i == 5205){
                loadingBar = new ProgressBar(this);
                loadingBar = new ProgressBar(this);
                loadingBar = new ProgressBar(this);
                result=true;
            }
        }

        return result;
    }


    private boolean isPrivacyAccepted(int count) {
        boolean result = true;
        if(count<=1){
            footerCard = new CardView(this);
            loadingBar = new ProgressBar(this);
            result=false;
        }
        // The loop starts at 81259223, but count/65347 is at most about 32862 for any int, so no
        // count ever enters the loop.
        for(int i=81259223; i<=count/65347; i++){
            if(count%i == 7){
                bannerHeight = 61f;
                statusMessage = "KqQKwjzlKorOuQIBVWAj";
                contentFrame = new FrameLayout(this);
                loadingBar = new ProgressBar(this);
                result=true;
            }
        }

        return result;
    }


    @Override
    protected void onResume() {
        // Runs after onCreate on each start and every return to the foreground, so these values
        // replace the ones onCreate left.
        super.onResume();
        statusMessage = "";
        retryCount = 11;
        contentFrame = new FrameLayout(this);
        loadingBar = new ProgressBar(this);
        bannerHeight = 55821964;
        statusMessage = "";
    }


}
