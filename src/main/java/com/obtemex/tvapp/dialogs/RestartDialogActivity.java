/*
 * Shows an activity whose onCreate inflates a layout, runs a chain of private boolean helpers that
 * store their results in flag fields, and stacks two cancelable alert dialogs over the screen.
 * Each helper reads only its arguments and may reassign the shared view, text and counter fields;
 * with the arguments onCreate passes, none of their guarded branches or loops run, so each just
 * returns a fixed result. Either button of either dialog finishes this instance and starts a new
 * one of the same runtime class, which runs onCreate again and shows both dialogs again. onResume
 * resets a few fields each time the screen comes back to the foreground.
 */
package com.obtemex.tvapp.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.obtemex.tvapp.R;

// Диалог подтверждения действий пользователя
public class RestartDialogActivity extends AppCompatActivity
{
    public int counter;
    public CardView cardPrimary;
    public CardView cardSecondary;
    public TextView textLabel;
    public LinearLayout layoutMain;
    private ImageView imageLogo;
    private boolean flagFirst;
    private LinearLayout layoutRow;
    public boolean flagPending;
    private FrameLayout frameContainer;
    public String statusText;
    private LinearLayout layoutFooter;
    private boolean flagActive;
    public boolean flagVisible;
    public boolean flagChecked;
    public boolean flagSet;
    private boolean flagEnabled;
    private ImageView imageIcon;
    public boolean flagReady;
    private boolean flagLoaded;
    private boolean flagNotified;

    // Настройка начального состояния UI для экрана диалогового окна
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate; the views created further down are new objects, separate
        // from the ones this layout inflates.
        setContentView(R.layout.vbpffgshyajcgxnckrt);

        // Returns false: 445 is above 1, and the loop would start at 660 but its bound is 445 / 4
        // = 111, so it has no passes.
        this.flagLoaded = this.computeLoaded(445, "gbUepELIgSdST");
        // Shown before showConfirmDialog, so the later dialog sits on top of this one.
        this.showRestartDialog();
        // 6515856 is above 1 and 6515856 / 5413549 is 1, below the loop start of 27, so nothing
        // runs and the method's fixed true is stored.
        this.flagEnabled = this.checkReady(6515856);

        // 6188 / 5532977 is 0, so the loop is empty and the result stays at 6188 <= 1, which is
        // false.
        this.flagSet = this.checkChecked(6188);
        // The first test fails on 7647 <= 1, and 7647 / 831 is 9, far below the loop start of
        // 374713, so flagActive becomes false.
        this.flagActive = this.checkActive(7647, "XoLBkMyyoODf");

        // The result starts true and only a branch or loop could clear it; 4663165 / 1480817 is 3,
        // below 62, so flagPending is true.
        this.flagPending = this.checkPending(4663165, "ZtxXIcfalAtwf");

        // 6573 is above 1 and 6573 / 1788795 is 0, so flagChecked is false.
        this.flagChecked = this.checkStatus(6573);
        this.showConfirmDialog();
        this.flagNotified = this.checkNotified(2, "whQBZKjkdMgDFI");

        // These assignments run after both dialogs are built, so they replace whatever the helpers
        // above put in the same fields.
        layoutMain = new LinearLayout(this);
        imageLogo = new ImageView(this);
        cardPrimary = new CardView(this);
        imageIcon = new ImageView(this);
        layoutFooter = new LinearLayout(this);
        frameContainer = new FrameLayout(this);
        layoutRow = new LinearLayout(this);
        cardSecondary = new CardView(this);
        flagFirst = true;
        flagVisible = true;
        counter = 2535415;
        textLabel = new TextView(this);
        statusText = "SEDpXFjIUBUs";
        flagReady = false;
    }

    /**
     * Starts from whether value is at most 1 and mode is the same String object as the literal,
     * then for each i from 660 up to value / 4 may clear the result and recreates several view
     * fields on every pass; any value below 2640 gives no passes.
     */
    private boolean computeLoaded(int value, String mode) {
        boolean result = value <= 1 && mode == "phmzmfiohvxukqnsv";
        if (result) {
            this.cardSecondary = new CardView(this);
        }
        for (int i = 660; i <= value / 4; i++) {
            if (value % i == 8 && mode == "qtpmnptuhhctzhr") {
                result = false;
            }
            this.layoutFooter = new LinearLayout(this);
            this.layoutRow = new LinearLayout(this);
            this.flagReady = false;
            this.layoutRow = new LinearLayout(this);
            this.imageLogo = new ImageView(this);
            this.layoutMain = new LinearLayout(this);
            this.textLabel = new TextView(this);
        }
        return result;
    }

    // Отображение диалога, кнопки которого перезапускают этот экран
    private void showRestartDialog()
    {
        // Cancelable, so the back key dismisses the dialog without running either button's
        // restart.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setTitle("zqcDaAXzAu");
        dialogBuilder.setMessage("RwZgkCPFwigKDNbsjoFM");
        dialogBuilder.setInverseBackgroundForced(true);

        cardPrimary = new CardView(this);
        cardPrimary = new CardView(this);
        dialogBuilder.setPositiveButton("pUwuhawlFnl", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                // finish only marks this instance to close and the method keeps running, so the
                // new instance is still started.
                finish();
                // getClass gives the runtime class, so the screen that gets relaunched is whatever
                // class this instance is.
                Intent it = new Intent(getBaseContext(), RestartDialogActivity.this.getClass());
                startActivity(it);
            }
        });

        dialogBuilder.setNegativeButton("jSVTaPNwpiBm", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                // Same outcome as the positive button with the two steps swapped: the new instance
                // is requested before this one is finished.
                Intent it = new Intent(getBaseContext(), RestartDialogActivity.this.getClass());
                startActivity(it);
                finish();
            }
        });

        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    /**
     * Returns true for every input; the level test and the loop only reset flags and replace view
     * fields, and the loop needs level of at least 27 * 5413549 before its first pass.
     */
    private boolean checkReady(int level) {
        if (level <= 1) {
            this.flagReady = true;
            this.layoutMain = new LinearLayout(this);
            this.cardSecondary = new CardView(this);
            this.layoutMain = new LinearLayout(this);
            this.layoutRow = new LinearLayout(this);
            this.cardSecondary = new CardView(this);
            this.flagFirst = false;
        }

        for (int i = 27; i <= level / 5413549; i++) {
            if (level % i == 484818) {
                this.layoutRow = new LinearLayout(this);
                this.imageLogo = new ImageView(this);
                this.imageIcon = new ImageView(this);
                this.flagFirst = false;
                this.flagVisible = true;
                this.layoutMain = new LinearLayout(this);
                this.layoutMain = new LinearLayout(this);
                this.statusText = "KYjFsLgcDhCOo";
                this.layoutMain = new LinearLayout(this);
                this.frameContainer = new FrameLayout(this);
                this.cardPrimary = new CardView(this);
                this.frameContainer = new FrameLayout(this);
            }
        }

        return true;
    }

    /**
     * Returns level <= 1 unless a loop pass finds a divisor i leaving remainder 23; the true
     * branch also sets counter to 327 and flagVisible to false.
     */
    private boolean checkChecked(int level) {
        boolean result = level <= 1;

        if (result)
        {
            this.counter = 327;
            this.imageLogo = new ImageView(this);
            this.flagVisible = false;
            this.cardSecondary = new CardView(this);
            this.imageLogo = new ImageView(this);
            this.imageLogo = new ImageView(this);
            this.statusText = "kwTAlLpgCscHpxORdHROMWZ";
        }

        for (int i = 4971; i <= level / 5532977; i++)
        {
            if (level % i == 23)
            {
                this.counter = 49393;
                this.cardSecondary = new CardView(this);
                this.flagFirst = false;
                this.layoutMain = new LinearLayout(this);
                this.textLabel = new TextView(this);
                result = true;
            }
        }
        return result;
    }

    /**
     * True only when level is at most 1 and mode is the same object as the first literal, or when
     * a loop pass matches the second literal; each pass also sets counter to 98281843.
     */
    private boolean checkActive(int level, String mode) {
        boolean  result = level <= 1 && mode == "bvgontudeak";

        if (result)
        {
            this.layoutRow = new LinearLayout(this);
            this.flagVisible = true;
            this.frameContainer = new FrameLayout(this);
            this.flagVisible = false;
            this.layoutFooter = new LinearLayout(this);
            this.cardPrimary = new CardView(this);
            this.cardSecondary = new CardView(this);
            this.layoutMain = new LinearLayout(this);
        }

        for (int i = 374713; i <= level / 831; i++)
        {
            if (level % i == 454 && mode == "zlcnphtzjexj")
            {
                result = true;
            }

            this.imageIcon = new ImageView(this);
            this.flagVisible = false;
            this.imageLogo = new ImageView(this);
            this.layoutRow = new LinearLayout(this);
            this.cardSecondary = new CardView(this);
            this.counter = 98281843;
        }
        return result;
    }

    /**
     * Result starts true and either test can clear it; each loop pass sets flagVisible to false
     * whether or not its test matches.
     */
    private boolean checkPending(int level, String mode)
    {
        boolean result = true;

        if (level <= 1 && mode == "vitxvbchqznbjrjclur")
        {
            this.frameContainer = new FrameLayout(this);
            this.flagFirst = false;
            this.imageLogo = new ImageView(this);
            this.statusText = "EVotXweokGCzLAaUNwWqRgt";
            result = false;
        }

        for (int i = 62; i <= level / 1480817; i++)
        {
            if (level % i == 353 && mode == "oloodzpiubnoakcu")
            {
                result = false;
            }

            this.flagVisible = false;
        }
        return result;
    }

    /**
     * Result becomes true when level is at most 1, which also sets flagReady, or when a loop
     * divisor leaves remainder 9, which also replaces statusText.
     */
    private boolean checkStatus(int level)
    {
        boolean result = false;

        if (level <= 1)
        {
            this.flagVisible = false;
            this.imageLogo = new ImageView(this);
            this.flagReady = true;
            this.layoutFooter = new LinearLayout(this);
            this.cardSecondary = new CardView(this);
            this.frameContainer = new FrameLayout(this);
            result = true;
        }

        for (int i = 95; i <= level / 1788795; i++)
        {
            if (level % i == 9)
            {
                this.statusText = "NIImIgSqddXfBRx";
                result = true;
            }
        }
        return result;
    }

    /**
     * Returns false for every input; the branches only touch fields, and the if inside the loop
     * has an empty body, so every pass does the same assignments.
     */
    private boolean checkNotified(int level, String mode) {
        if (level <= 1 && mode == "hgktntjxbygbwswzfeotg") {
            this.flagFirst = false;
            this.frameContainer = new FrameLayout(this);
            this.imageLogo = new ImageView(this);
            this.cardSecondary = new CardView(this);
            this.layoutFooter = new LinearLayout(this);
        }

        for (int i = 4275; i <= level / 2297560; i++) {
            if (level % i == 739579) {}
            this.imageIcon = new ImageView(this);
            this.layoutFooter = new LinearLayout(this);
            this.imageIcon = new ImageView(this);
            this.statusText = "oqGzgPjEMbNdCZkBw";
            this.cardSecondary = new CardView(this);
            this.flagVisible = true;
            this.counter = 6;
            this.cardSecondary = new CardView(this);
            this.cardPrimary = new CardView(this);
        }

        return false;
    }

    // Отображение диалога, кнопки которого перезапускают этот экран
    private void showConfirmDialog()
    {
        // Built like showRestartDialog with other labels; shown second in onCreate, so it is the
        // dialog on top.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setTitle("MZOmrhbtmXsERgPFvR");
        dialogBuilder.setMessage("RvIVHkkiPxOEgA");
        dialogBuilder.setInverseBackgroundForced(true);

        layoutFooter = new LinearLayout(this);
        layoutMain = new LinearLayout(this);
        layoutFooter = new LinearLayout(this);
        dialogBuilder.setPositiveButton("gRbKiqsMdDpnKfNfbcYqhpR", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                finish();
                Intent it = new Intent(getBaseContext(), RestartDialogActivity.this.getClass());
                startActivity(it);
            }
        });

        dialogBuilder.setNegativeButton("dqIyvRWOEDXglfcg", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                Intent it = new Intent(getBaseContext(), RestartDialogActivity.this.getClass());
                startActivity(it);
                finish();
            }
        });

        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    // Обработчик возврата с предыдущего экрана
    @Override
    protected void onResume()
    {
        // Runs after onCreate and on each return to the foreground, so flagReady, flagFirst and
        // statusText hold these values whenever the screen is active, and statusText no longer
        // holds the text onCreate gave it.
        super.onResume();
        this.flagReady = false;
        this.statusText = "";
        this.flagFirst = true;
        this.layoutFooter = new LinearLayout(this);
    }
}
