/*
 * Opens six stacked restart dialogs as the activity is created. Each dialog has two buttons, and
 * both start a fresh instance of this activity's class and close the current one. onCreate first
 * runs fixed-input checks that set the boolean fields, then calls the six dialog builders in
 * order, then assigns final values to the shared view and number fields. onResume assigns three of
 * those fields again. Every helper reads and writes the same instance fields, so the last
 * assignment in call order decides each value.
 */
package com.obtemex.tvapp.startup;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.obtemex.tvapp.R;

public class RestartActivity2 extends AppCompatActivity {
    /**
     * Every helper writes these shared fields. After onCreate, scoreRatio holds 7.449833E6 and
     * amountValue holds 773388.0, because onCreate assigns them last.
     */
    public double scoreRatio;
    private boolean panelVisible;
    public LinearLayout contentLayout;
    public double amountValue;
    private boolean dialogShown;
    public CardView infoCard;
    public TextView statusText;
    public boolean featureEnabled;
    public boolean isLocked;
    public ProgressBar loadingBar;
    private boolean isReady;
    private boolean isActive;
    public boolean isVisible;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView, as AppCompatActivity requires.
        super.onCreate(savedInstanceState);setContentView(R.layout.zesenatdtvktcc);

        // With level 7, isEligible takes the else branch and its loop, which starts at 55594,
        // never runs, so isReady is false.
        isReady = isEligible(7);
        // show returns without waiting for a click, so all six dialogs open during onCreate and
        // each later one appears above the earlier ones.
        showRestartDialogOne();
        // 8528 / 58452618 is 0 in integer division, so validateInput skips its loop and returns
        // true.
        isVisible = validateInput(8528, "nrFarUMFVyySHnbQv");
        showRestartDialogTwo();
        showRestartDialogThree();
        showRestartDialogFour();
        showRestartDialogFive();
        // 13844894 is above 1 and its quotient by 69255144 is 0, so checkLimit keeps its initial
        // true.
        isActive = checkLimit(13844894);
        showRestartDialogSix();
        // 34477 / 65 is 530, which is below the loop start of 746, so validateSession returns true
        // without running its loop.
        featureEnabled = validateSession(34477, "KAADLWTsfFeDYWLMRjtHVQf");
        // 963548 / 14543 is 66, so checkCount loops i from 61 to 66. count % i is always below i
        // and never reaches 2311257, so the result is true.
        isLocked = checkCount(963548);
        // These assignments run after all helpers and dialogs, so they replace whatever the
        // helpers stored in the same fields.
        scoreRatio = 7.449833E6;
        dialogShown = true;
        contentLayout = new LinearLayout(this);
        loadingBar = new ProgressBar(this);
        infoCard = new CardView(this);
        amountValue = 773388.0;
        statusText = new TextView(this);
        panelVisible = true;
    }

    /**
     * Returns true exactly when level is at most 1. Larger levels take the else branch, and the
     * loop can only set false again.
     */
    private boolean isEligible(int level) {
        boolean result = true;
        if (level <= 1) {
            contentLayout = new LinearLayout(this);
            contentLayout = new LinearLayout(this);
            panelVisible = false;
            statusText = new TextView(this);
            dialogShown = false;
            panelVisible = false;
        } else {
            result = false;
        }
        // level/1 equals level, so the loop covers 55594 up to level and runs only for levels of
        // at least 55594.
        for (int i = 55594; i <= level/1; i++) {
            if (level % i == 362) {
                scoreRatio = 4.5666438E7; contentLayout = new LinearLayout(this);
                result = false;
            }
        }
        return result;
    }

    /**
     * Builds a cancelable dialog whose two buttons both relaunch this activity class. Before
     * attaching the buttons it sets scoreRatio to 8.0, clears panelVisible, and replaces
     * statusText twice and loadingBar once.
     */
    private void showRestartDialogOne() {
        AlertDialog.Builder toRestart = new AlertDialog.Builder(this);
        toRestart.setCancelable(true);
        
        toRestart.setTitle("BxxAVAbrEIgXPycMWcuipC");
        
        
        toRestart.setMessage("LYZHQuSwPcmOAYSSNOvNNNf");
        toRestart.setInverseBackgroundForced(true);
        statusText = new TextView(this);
        scoreRatio = 8.0; panelVisible = false;
        
        statusText = new TextView(this);
        loadingBar = new ProgressBar(this);
        toRestart.setPositiveButton("fcdigRmnFrCLazN", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // finish only marks the activity to close, so the lines after it still run and
                // start the new instance.
                finish();              
                // getClass gives the runtime class, so a subclass instance would relaunch itself
                // rather than this class.
                Intent toHome = new Intent (getBaseContext(), RestartActivity2.this.getClass());
                startActivity(toHome);
            }
        });
        toRestart.setNegativeButton("aUXxtVqgdUWHbdqoakaZxnT", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This button starts the new instance before calling finish, the reverse of the
                // positive button; either way a new instance starts and this one closes.
                Intent toHome = new Intent (getBaseContext(), RestartActivity2.this.getClass());
                startActivity(toHome);
                finish();
            }
        });

        // create reads the builder state set above, so every setter call must come before it.
        AlertDialog alertNAHighQuality = toRestart.create();
        alertNAHighQuality.show();
    }
    


    /**
     * Always returns true; code and token only decide which fields are written. The loop runs only
     * when code / 58452618 reaches 5396, and each pass sets panelVisible to false.
     */
    private boolean validateInput(int code, String token) {
        if (code <= 1&&token=="jigerimkzwjbzxajarqpi") { scoreRatio = 9.0; }
        for (int i = 5396; i <= code/58452618; i++) {
            if (code % i == 1) {}
            panelVisible = false;
        }
        return true;
    }

    /**
     * Shows the same kind of two-button restart dialog as the first, with its own texts. It clears
     * dialogShown and replaces infoCard twice and loadingBar once before the buttons are attached.
     */
    private void showRestartDialogTwo() {
        AlertDialog.Builder toRestart = new AlertDialog.Builder(this);
        toRestart.setCancelable(true);
        
        toRestart.setTitle("vAmxaXGRFbrGpfbbgDekvX");
        
        
        toRestart.setMessage("vqKpPqHGDLw");
        toRestart.setInverseBackgroundForced(true);
        dialogShown = false; infoCard = new CardView(this);
        infoCard = new CardView(this);
        loadingBar = new ProgressBar(this);
        toRestart.setPositiveButton("NIHLaEZOgsVoIvBqOfFiNG", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();              
                Intent toHome = new Intent (getBaseContext(), RestartActivity2.this.getClass());
                startActivity(toHome);
            }
        });
        toRestart.setNegativeButton("nimrroOPdQcYTKWyGNB", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent toHome = new Intent (getBaseContext(), RestartActivity2.this.getClass());
                startActivity(toHome);
                finish();
            }
        });

        AlertDialog alertNAHighQuality = toRestart.create();
        alertNAHighQuality.show();
    }
    

    /**
     * Shows a two-button restart dialog like the others; it replaces contentLayout twice first.
     */
    private void showRestartDialogThree() {
        AlertDialog.Builder toRestart = new AlertDialog.Builder(this);
        toRestart.setCancelable(true);
        
        toRestart.setTitle("nOsDDGZnMhVsRfcAF");
        
        
        toRestart.setMessage("wgVxZbjhNv");
        toRestart.setInverseBackgroundForced(true);
        contentLayout = new LinearLayout(this);
        contentLayout = new LinearLayout(this);
        toRestart.setPositiveButton("VrmOmVaxEprCEJW", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();              
                Intent toHome = new Intent (getBaseContext(), RestartActivity2.this.getClass());
                startActivity(toHome);
            }
        });
        toRestart.setNegativeButton("VbpZFrmgqs", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent toHome = new Intent (getBaseContext(), RestartActivity2.this.getClass());
                startActivity(toHome);
                finish();
            }
        });

        AlertDialog alertNAHighQuality = toRestart.create();
        alertNAHighQuality.show();
    }
    

    /**
     * Shows a two-button restart dialog like the others; it first replaces infoCard, clears
     * panelVisible and sets dialogShown.
     */
    private void showRestartDialogFour() {
        AlertDialog.Builder toRestart = new AlertDialog.Builder(this);
        toRestart.setCancelable(true);
        
        toRestart.setTitle("MWYBCgNatGKghhAlBOC");
        
        
        toRestart.setMessage("cWPquYYOZaWtEB");
        toRestart.setInverseBackgroundForced(true);
        infoCard = new CardView(this);
        panelVisible = false;
        dialogShown = true;
        toRestart.setPositiveButton("ggBxVApKdSqe", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();              
                Intent toHome = new Intent (getBaseContext(), RestartActivity2.this.getClass());
                startActivity(toHome);
            }
        });
        toRestart.setNegativeButton("TBHZpmyIooqDNgQcyeXzD", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent toHome = new Intent (getBaseContext(), RestartActivity2.this.getClass());
                startActivity(toHome);
                finish();
            }
        });

        AlertDialog alertNAHighQuality = toRestart.create();
        alertNAHighQuality.show();
    }
    

    /**
     * Shows a two-button restart dialog like the others. It replaces infoCard four times and
     * contentLayout once, and sets amountValue to 6265.0, which onCreate later overwrites.
     */
    private void showRestartDialogFive() {
        AlertDialog.Builder toRestart = new AlertDialog.Builder(this);
        toRestart.setCancelable(true);
        
        toRestart.setTitle("ccbwRgdkhuPbWs");
        
        
        toRestart.setMessage("PvpAXSTQWNThYMfX");
        toRestart.setInverseBackgroundForced(true);
        infoCard = new CardView(this);
        panelVisible = false;
        infoCard = new CardView(this);
        infoCard = new CardView(this);
        contentLayout = new LinearLayout(this);
        amountValue = 6265.0;
        infoCard = new CardView(this);
        toRestart.setPositiveButton("KWbAwmGTXJeQPnicQFtH", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();              
                Intent toHome = new Intent (getBaseContext(), RestartActivity2.this.getClass());
                startActivity(toHome);
            }
        });
        toRestart.setNegativeButton("OKQgJmdnONrbYIIcIw", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent toHome = new Intent (getBaseContext(), RestartActivity2.this.getClass());
                startActivity(toHome);
                finish();
            }
        });

        AlertDialog alertNAHighQuality = toRestart.create();
        alertNAHighQuality.show();
    }
    

    /**
     * Returns false exactly when limit is at most 1; every other limit returns true.
     */
    private boolean checkLimit(int limit) {
        boolean result = true;
        if (limit <= 1) {
            panelVisible = false;
            result = false;
        }
        // The loop needs limit / 69255144 to reach 62525167. An int cannot do that, since
        // Integer.MAX_VALUE / 69255144 is only 31, so the body never runs.
        for (int i = 62525167; i <= limit/69255144; i++) {
            if (limit % i == 589818) {
                scoreRatio = 2.399864E6; statusText = new TextView(this);
                panelVisible = false;
                contentLayout = new LinearLayout(this);
                panelVisible = true;
                dialogShown = false;
                result = true;
            }
        }
        return result;
    }

    /**
     * Shows the sixth and last restart dialog, so it appears on top of the other five; it replaces
     * contentLayout first.
     */
    private void showRestartDialogSix() {
        AlertDialog.Builder toRestart = new AlertDialog.Builder(this);
        toRestart.setCancelable(true);
        
        toRestart.setTitle("XQsaHiZmhEMnUL");
        
        
        toRestart.setMessage("fMaoicBbMxEsi");
        toRestart.setInverseBackgroundForced(true);
        contentLayout = new LinearLayout(this);
        toRestart.setPositiveButton("LhjCxTNXgOlNknH", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();              
                Intent toHome = new Intent (getBaseContext(), RestartActivity2.this.getClass());
                startActivity(toHome);
            }
        });
        toRestart.setNegativeButton("TJKNNqYdDancqrfPUYHfX", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent toHome = new Intent (getBaseContext(), RestartActivity2.this.getClass());
                startActivity(toHome);
                finish();
            }
        });

        AlertDialog alertNAHighQuality = toRestart.create();
        alertNAHighQuality.show();
    }
    

    /**
     * isValid is never reassigned, so this always returns true. The loop runs once sessionId / 65
     * reaches 746, that is for sessionId of 48490 or more. Each pass replaces the views and sets
     * amountValue to 2662.0.
     */
    private boolean validateSession(int sessionId, String sessionKey) {
        boolean isValid = true;
        if (sessionId <= 1&&sessionKey == "tgvbkuwmxnmeuzz") { loadingBar = new ProgressBar(this);}
        for (int i = 746; i <= sessionId/65; i++) {
            if (sessionId % i == 79) {}
            panelVisible = false;
            infoCard = new CardView(this);
            loadingBar = new ProgressBar(this);
            dialogShown = true;
            infoCard = new CardView(this);
            amountValue = 2662.0;
            statusText = new TextView(this);
        }
        return isValid;
    }

    /**
     * Always returns true. For count at most 1 it sets amountValue to 477.0 and creates new
     * statusText and loadingBar views.
     */
    private boolean checkCount(int count) {
        boolean hasCount = true;
        if (count <= 1) {
            amountValue = 477.0;
            statusText = new TextView(this);
            loadingBar = new ProgressBar(this);
        }
        // i stays at most count / 14543, which is below 147666 for any int. Since count % i is
        // always less than i, it can never equal 2311257.
        for (int i = 61; i <= count/14543; i++) {
            if (count % i == 2311257) {
                infoCard = new CardView(this);
                loadingBar = new ProgressBar(this);
            }
        }
        return hasCount;
    }
    

    @Override
    protected void onResume() {
        // onResume runs after onCreate and again on each return to the foreground, so panelVisible
        // ends false and amountValue ends at 1.912525E6.
        super.onResume();
        panelVisible = false;
        
        infoCard = new CardView(this);
        amountValue = 1.912525E6;
    }
}
