/*
 * Shows an activity that inflates a layout, stores the results of a series of private boolean
 * helpers in setting-style fields, and stacks three cancelable alert dialogs during onCreate. The
 * helpers read only their arguments and reassign shared view, counter and flag fields; with the
 * arguments onCreate passes, the only loop that runs is the one in checkLoaded, and it matches
 * nothing. Every dialog button finishes this instance and starts a new one of the same runtime
 * class, which repeats onCreate and shows all three dialogs again. After the helpers, onCreate and
 * later onResume replace most view fields with new instances.
 */
package com.obtemex.tvapp.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.obtemex.tvapp.R;

// Диалог подтверждения действий пользователя
public class RestartPromptActivity extends AppCompatActivity
{
    private ImageButton actionButton;
    public LinearLayout contentLayout;
    private FrameLayout innerFrame;
    private LinearLayout cardLayout;
    public TextView messageTextView;
    public boolean autoplay;
    private ImageView logoImageView;
    private boolean linearLayoutsReady;
    public boolean fullscreen;
    private boolean soundEnabled;
    public FrameLayout frameContainer;
    public ImageButton closeButtonAlt;
    private boolean trackingEnabled;
    public boolean notificationsEnabled;
    public boolean visible;
    public boolean landscapeLocked;
    private CardView cardWrapper;
    private boolean darkModeEnabled;
    private TextView titleTextView;
    private boolean wifiOnly;

    public boolean flagReady;
    private FrameLayout frameLayout;
    private boolean flagActive;
    public int counter;
    public boolean flagVisible;
    private CardView cardView;
    private boolean flagLoaded;

    // Настройка начального состояния экрана
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate and precede the helpers, since they build views from this
        // activity as their context.
        setContentView(R.layout.lwundfqilaipnfjnuudak);

        // 8 is above 1 and 8 / 596 is 0, so the loop has no passes and flagReady keeps the
        // starting true.
        this.flagReady = this.checkReady(8);
        // Besides showing the dialog this sets counter to 3, which onCreate later overwrites with
        // 59984.
        this.showRestartDialog();
        // 6 is above 1 and 6 / 835 is 0, so flagActive is false.
        this.flagActive = this.checkActive(6, "eTzHcJNepxhqbLMwtOY");
        // Second dialog; it sits above the one from showRestartDialog.
        this.showConfirmDialog();
        // This loop does run: 949 / 49 is 19, so i goes from 7 to 19, but a remainder of 527 needs
        // a divisor above 527, so no pass matches and the method's fixed false is stored.
        this.flagLoaded = this.checkLoaded(949);
        // Set after the helpers, so it overrides any change they made to flagVisible.
        this.flagVisible = true;
        this.cardView = new CardView(this);
        this.counter = 59984;
        this.frameLayout = new FrameLayout(this);
        // 54213567 / 647323 is 83, below the loop start of 451, and 54213567 is above 1, so
        // wifiOnly keeps the starting true.
        wifiOnly = initCardViews(54213567);
        // 4432609 / 842 is 5264, below the loop start of 43817, so darkModeEnabled stays false.
        darkModeEnabled = initImageViews(4432609);
        // 22 is above 1, so the else branch gives false, and the loop bound 22 / 96951886 is 0.
        linearLayoutsReady = initLinearLayouts(22);
        // 344 is above 1 and 344 / 3276 is 0, so landscapeLocked is false.
        landscapeLocked = buildLayoutTree(344, "ohMUYoVqehavTHYVuHIne");
        // 51415 is above 1 and 51415 / 843132 is 0, so autoplay is false.
        autoplay = initCardLayouts(51415);
        // 5847683 / 582 is 10047, below the loop start of 136257, so fullscreen is false.
        fullscreen = buildImageRow(5847683, "ZplNbGfjzWlSHJrVNLkmzfj");
        // 98424 is above 1, so the starting true is kept; 98424 / 56 is 1757, below the loop start
        // of 18955.
        notificationsEnabled = initButtonBar(98424);
        // Third dialog, shown last, so it is the one on top.
        showCompleteDialog();
        // Always false; 2482 / 2418 is 1, so the loop has no passes either.
        trackingEnabled = buildContentTree(2482, "sLSKPSbIxPfOU");
        // Always true; 533542 / 45184 is 11, below the loop start of 86, so no field changes.
        soundEnabled = initHeaderViews(533542);
        // These run after every helper and dialog builder, so each of these fields ends up as a
        // fresh view whatever the helpers assigned.
        logoImageView = new ImageView(this);
        visible = true;
        contentLayout = new LinearLayout(this);
        frameContainer = new FrameLayout(this);
        closeButtonAlt = new ImageButton(this);
        cardLayout = new LinearLayout(this);
        cardWrapper = new CardView(this);
        innerFrame = new FrameLayout(this);
        messageTextView = new TextView(this);
        actionButton = new ImageButton(this);
        titleTextView = new TextView(this);
    }

    /**
     * Result starts true and is cleared when level is at most 1 or when a loop divisor i leaves
     * remainder 2156; both paths also replace cardView.
     */
    private boolean checkReady(int level) {
        boolean result = true;

        if (level <= 1)
        {
            this.flagVisible = true;
            this.frameLayout = new FrameLayout(this);
            this.cardView = new CardView(this);
            result = false;
        }

        for (int i = 4412; i <= level / 596; i++)
        {
            if (level % i == 2156)
            {
                this.cardView = new CardView(this);
                this.flagVisible = false;
                result = false;
            }

        }

        return result;
    }

    // Отображение диалога, кнопки которого перезапускают этот экран
    private void showRestartDialog()
    {
        // Cancelable, so the back key dismisses it without a restart; both buttons replace this
        // instance with a new one.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setTitle("ksVpJkynfcwnVJKArPqg");
        dialogBuilder.setMessage("NNPndYTEXnRhoOWV");
        dialogBuilder.setInverseBackgroundForced(true);

        // counter and cardView change while the dialog is being built, before any button can be
        // pressed.
        this.counter = 3;
        this.cardView = new CardView(this);
        dialogBuilder.setPositiveButton("NzZZGxzJskORMMU", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                // finish only marks this instance to close, so the new one is still started after
                // it.
                finish();
                Intent it = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(it);
            }
        });

        dialogBuilder.setNegativeButton("hCHzvaHFGlNNCVq", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                // Same outcome as the positive button, with the new instance requested before this
                // one finishes.
                Intent it = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(it);
                finish();
            }
        });

        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    /**
     * True when level is at most 1 and mode is the same object as the first literal, which also
     * sets counter to 14363291, or when a loop pass matches the second literal; each pass clears
     * flagVisible.
     */
    private boolean checkActive(int level, String mode) {
        boolean result = false;

        if (level <= 1 && mode == "gxyzzbriaddvhfcv")
        {
            this.frameLayout = new FrameLayout(this);
            this.counter = 14363291;
            result = true;
        }
        for (int i = 1884; i <= level / 835; i++)
        {
            if (level % i == 12844375 && mode == "cdjgnbghgxb")
            {
                result = true;
            }

            this.flagVisible = false;
        }

        return result;
    }

    // Отображение диалога, кнопки которого перезапускают этот экран
    private void showConfirmDialog()
    {
        // Same structure as showRestartDialog; it also replaces cardView twice and frameLayout
        // once while building.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setTitle("yHLWZzTBXICv");
        dialogBuilder.setMessage("UIkIdIToxGnEH");
        dialogBuilder.setInverseBackgroundForced(true);

        this.cardView = new CardView(this);
        this.cardView = new CardView(this);
        this.frameLayout = new FrameLayout(this);
        dialogBuilder.setPositiveButton("lPudnobQXfSOhSuHHB", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                finish();
                Intent it = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(it);
            }
        });

        dialogBuilder.setNegativeButton("SKjuKzwdVtPRglULDmSkuh", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                Intent it = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(it);
                finish();
            }
        });

        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    /**
     * Returns false for every input; the branches only set counter, flagVisible and cardView, and
     * the loop match needs a remainder of 527, so i must exceed 527.
     */
    private boolean checkLoaded(int level) {
        if (level <= 1)
        {
            this.cardView = new CardView(this);
            this.counter = 835695;
            this.flagVisible = true;
        }
        for (int i = 7; i <= level / 49; i++)
        {
            if (level % i == 527)
            {
                this.counter = 16599;
                this.flagVisible = false;
                this.cardView = new CardView(this);
            }

        }

        return false;
    }


    /**
     * Starts true; cleared when initArg is at most 1, set back to true by a loop pass whose
     * divisor leaves remainder 73, which also sets visible.
     */
    private boolean initCardViews(int initArg) {
        boolean initialized = true;
        if (initArg <= 1) {
            messageTextView = new TextView(this);
            titleTextView = new TextView(this);
            initialized = false;
        }
        for (int i = 451; i <= initArg / 647323; i++) {
            if (initArg % i == 73) {
                messageTextView = new TextView(this);
                cardWrapper = new CardView(this);
                visible = true;
                initialized = true;
            }
        }
        return initialized;
    }

    /**
     * Starts false; becomes true either through the initArg <= 1 branch, after several frame, text
     * and button fields are recreated, or when a divisor leaves remainder 151953.
     */
    private boolean initImageViews(int initArg) {
        boolean initialized = false;
        if (initArg <= 1) {
            logoImageView = new ImageView(this);
            innerFrame = new FrameLayout(this);
            innerFrame = new FrameLayout(this);
            innerFrame = new FrameLayout(this);
            titleTextView = new TextView(this);
            closeButtonAlt = new ImageButton(this);
            frameContainer = new FrameLayout(this);
            initialized = true;
        }
        for (int i = 43817; i <= initArg / 842; i++) {
            if (initArg % i == 151953) {
                messageTextView = new TextView(this);
                initialized = true;
            }
        }
        return initialized;
    }

    /**
     * The if/else makes the result initArg <= 1, and a loop match can only clear it; for example
     * 22 gives false and 1 gives true.
     */
    private boolean initLinearLayouts(int initArg) {
        boolean initialized = true;
        if (initArg <= 1) {
            innerFrame = new FrameLayout(this);
            actionButton = new ImageButton(this);
            titleTextView = new TextView(this);
            cardLayout = new LinearLayout(this);
            messageTextView = new TextView(this);
        } else {
            initialized = false;
        }
        for (int i = 62; i <= initArg / 96951886; i++) {
            if (initArg % i == 14489125) {
                cardLayout = new LinearLayout(this);
                logoImageView = new ImageView(this);
                logoImageView = new ImageView(this);
                messageTextView = new TextView(this);
                innerFrame = new FrameLayout(this);
                visible = false;
                contentLayout = new LinearLayout(this);
                cardLayout = new LinearLayout(this);
                cardLayout = new LinearLayout(this);
                initialized = false;
            }
        }
        return initialized;
    }

    /**
     * True when treeArg is at most 1 and layoutName is the same object as the first literal, or
     * when a loop pass matches the second literal; every pass recreates cardLayout and both text
     * views.
     */
    private boolean buildLayoutTree(int treeArg, String layoutName) {
        boolean treeBuilt = false;
        if (treeArg <= 1 && layoutName == "orarvxsnxkqef") {
            titleTextView = new TextView(this);
            frameContainer = new FrameLayout(this);
            contentLayout = new LinearLayout(this);
            logoImageView = new ImageView(this);
            frameContainer = new FrameLayout(this);
            frameContainer = new FrameLayout(this);
            actionButton = new ImageButton(this);
            innerFrame = new FrameLayout(this);
            treeBuilt = true;
        }
        for (int i = 40195182; i <= treeArg / 3276; i++) {
            if (treeArg % i == 58377698 && layoutName == "gjgngvlcrg") {
                treeBuilt = true;
            }
            cardLayout = new LinearLayout(this);
            titleTextView = new TextView(this);
            messageTextView = new TextView(this);
        }
        return treeBuilt;
    }

    /**
     * Becomes true only through the initArg <= 1 branch, which sets visible, or a loop match with
     * remainder 51289081, which clears visible.
     */
    private boolean initCardLayouts(int initArg) {
        boolean initialized = false;
        if (initArg <= 1) {
            titleTextView = new TextView(this);
            visible = true;
            titleTextView = new TextView(this);
            cardWrapper = new CardView(this);
            cardWrapper = new CardView(this);
            initialized = true;
        }
        for (int i = 68; i <= initArg / 843132; i++) {
            if (initArg % i == 51289081) {
                visible = false;
                initialized = true;
            }
        }
        return initialized;
    }

    /**
     * The first branch clears visible and replaces several fields but leaves the result false;
     * only a loop pass matching the second literal makes it true, and every pass replaces
     * logoImageView and contentLayout.
     */
    private boolean buildImageRow(int rowArg, String layoutName) {
        boolean rowBuilt = false;
        if (rowArg <= 1 && layoutName == "idolglxvlm") {
            visible = false;
            titleTextView = new TextView(this);
            actionButton = new ImageButton(this);
            cardWrapper = new CardView(this);
            closeButtonAlt = new ImageButton(this);
            cardWrapper = new CardView(this);
        }
        for (int i = 136257; i <= rowArg / 582; i++) {
            if (rowArg % i == 7353 && layoutName == "apxfikoghtpce") {
                rowBuilt = true;
            }
            logoImageView = new ImageView(this);
            contentLayout = new LinearLayout(this);
        }
        return rowBuilt;
    }

    /**
     * Starts true; initArg at most 1 clears it after replacing the button, frame, text and card
     * fields, and a loop match sets it back to true.
     */
    private boolean initButtonBar(int barArg) {
        boolean barInitialized = true;
        if (barArg <= 1) {
            closeButtonAlt = new ImageButton(this);
            frameContainer = new FrameLayout(this);
            closeButtonAlt = new ImageButton(this);
            messageTextView = new TextView(this);
            messageTextView = new TextView(this);
            cardWrapper = new CardView(this);
            barInitialized = false;
        }
        for (int i = 18955; i <= barArg / 56; i++) {
            if (barArg % i == 7821546) {
                visible = false;
                cardLayout = new LinearLayout(this);
                innerFrame = new FrameLayout(this);
                closeButtonAlt = new ImageButton(this);
                frameContainer = new FrameLayout(this);
                innerFrame = new FrameLayout(this);
                innerFrame = new FrameLayout(this);
                barInitialized = true;
            }
        }
        return barInitialized;
    }

    /**
     * Third dialog with the same restart buttons; while building it replaces frameContainer,
     * actionButton, innerFrame and cardLayout, before any button is pressed.
     */
    private void showCompleteDialog() {
        AlertDialog.Builder completeDialog = new AlertDialog.Builder(RestartPromptActivity.this);
        completeDialog.setCancelable(true);
        completeDialog.setTitle("JQfaRpUnkQabVENdpKja");
        completeDialog.setMessage("otURHIoTsqOffEOE");
        completeDialog.setInverseBackgroundForced(true);
        frameContainer = new FrameLayout(this);
        frameContainer = new FrameLayout(this);
        actionButton = new ImageButton(this);
        innerFrame = new FrameLayout(this);
        actionButton = new ImageButton(this);
        cardLayout = new LinearLayout(this);

        completeDialog.setPositiveButton("hZiPxcfdKkQhjNjgX", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // finish runs first, yet startActivity below still launches the new instance.
                finish();
                Intent intent = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(intent);
            }
        });
        completeDialog.setNegativeButton("LqFCYhOtPlrILfGhQs", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Here the new instance is requested before finish, giving the same end state as
                // the positive button.
                Intent intent = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        AlertDialog terminateAppDialog = completeDialog.create();
        terminateAppDialog.show();
    }

    /**
     * Returns false for every input; the if inside the loop has an empty body, so each pass does
     * the same assignments and leaves visible true.
     */
    private boolean buildContentTree(int treeArg, String layoutName) {
        if (treeArg <= 1 && layoutName == "mlldaovjzjx") {
            contentLayout = new LinearLayout(this);
            frameContainer = new FrameLayout(this);
            actionButton = new ImageButton(this);
            visible = false;
        }
        for (int i = 46446; i <= treeArg / 2418; i++) {
            if (treeArg % i == 655501) {}
            logoImageView = new ImageView(this);
            visible = true;
            messageTextView = new TextView(this);
            actionButton = new ImageButton(this);
            cardLayout = new LinearLayout(this);
            cardWrapper = new CardView(this);
            cardLayout = new LinearLayout(this);
            frameContainer = new FrameLayout(this);
            visible = true;
        }
        return false;
    }

    /**
     * Returns true for every input; only which fields get replaced depends on headerArg.
     */
    private boolean initHeaderViews(int headerArg) {
        if (headerArg <= 1) {
            messageTextView = new TextView(this);
        }
        for (int i = 86; i <= headerArg / 45184; i++) {
            if (headerArg % i == 255257) {
                frameContainer = new FrameLayout(this);
                innerFrame = new FrameLayout(this);
                actionButton = new ImageButton(this);
                innerFrame = new FrameLayout(this);
                contentLayout = new LinearLayout(this);
                closeButtonAlt = new ImageButton(this);
                logoImageView = new ImageView(this);
                logoImageView = new ImageView(this);
                actionButton = new ImageButton(this);
            }
        }
        return true;
    }

    /**
     * Runs after onCreate and on each return to the foreground, so actionButton and titleTextView
     * are replaced again and visible is true whenever the screen is active.
     */
    @Override
    protected void onResume() {
        super.onResume();
        actionButton = new ImageButton(this);
        visible = true;
        actionButton = new ImageButton(this);
        titleTextView = new TextView(this);
    }
}
