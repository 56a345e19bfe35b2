/*
 * Home screen activity that inflates its layout, derives three boolean flags from helper checks,
 * and creates card, button and layout views in code. The helpers may replace those view fields as
 * a side effect, but onCreate assigns fresh instances afterwards, so no helper-made view survives
 * creation. onCreate clears the public restartPending flag, and onRestart sets it again and
 * replaces some views.
 */
package com.obtemex.tvapp.dialogs;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.obtemex.tvapp.R;

public class HomeScreenActivity extends AppCompatActivity {

    private boolean cardsEnabled;
    /**
     * Set from computeLayoutFlag(8), which returns false.
     */
    public  boolean layoutReady;
    private boolean pagerEnabled;

    private LinearLayout contentLayout;
    public  CardView featureCard;
    private ImageButton menuButton;
    private CardView promoCard;
    private ImageButton backButton;
    public  boolean restartPending;
    private String statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.sgorpcbnhyeot);
        // With 4799545 the first test fails and the else branch sets false; 4799545 / 99451616 is
        // 0, so the loop does not run and cardsEnabled is false.
        cardsEnabled = validateCards(4799545, "GGrIcywRtxiZZUQFGKIs");
        layoutReady = computeLayoutFlag(8);
        // 35 fails the first test and 35 / 31425 is 0, so initButtons returns its starting true.
        pagerEnabled = initButtons(35, "HnybJSzHCV");
        contentLayout = new LinearLayout(this);
        featureCard = new CardView(this);
        menuButton = new ImageButton(this);
        promoCard = new CardView(this);
        backButton = new ImageButton(this);
        // Reset after the helpers, so a true set inside validateCards does not carry over.
        restartPending = false;
        statusText = "XYTPnSBGKAZxfLtMK";
    }

    private boolean validateCards(int cardCount, String threshold) {
        boolean result = true;
        // == compares String references, so this matches only when the very same instance is
        // passed; the literal from onCreate is a different string, so the else branch runs.
        if (cardCount <= 1 && threshold == "gzzcktcdoyh") {
            restartPending = true;
            promoCard = new CardView(this);
        } else {
            result = false;
        }
        for (int i = 6794; i <= cardCount / 99451616; i++) {
            if (cardCount % i == 920 && threshold == "dntuedzbeqzoaazunqsi") {
                result = false;
            }
            menuButton = new ImageButton(this);
            promoCard = new CardView(this);
            statusText = "hcCMBBvMCfmezbBbTNtt";
        }
        return result;
    }

    /**
     * Returns true only for a pageIndex of 1 or less; for 8 the else branch sets false, and the
     * loop start exceeds 8 / 41491361 = 0, so the loop adds nothing.
     */
    private boolean computeLayoutFlag(int pageIndex) {
        boolean isReady;
        if (pageIndex <= 1) {
            menuButton = new ImageButton(this);
            menuButton = new ImageButton(this);
            promoCard = new CardView(this);
            isReady = true;
        } else {
            isReady = false;
        }
        for (int i = 86556144; i <= pageIndex / 41491361; i++) {
            if (pageIndex % i == 1) {
                contentLayout = new LinearLayout(this);
                isReady = false;
            }
        }
        return isReady;
    }

    private boolean initButtons(int cardCount, String threshold) {
        boolean result = true;
        if (cardCount <= 1 && threshold == "wkjuhxigclzsuesctgxrq") {
            featureCard = new CardView(this);
            contentLayout = new LinearLayout(this);
            result = false;
        }
        // The bound cardCount / 31425 would have to reach 549923, which needs a count above int
        // range, so the body never iterates.
        for (int i = 549923; i <= cardCount / 31425; i++) {
            if (cardCount % i == 28063 && threshold == "lsivwapimgigvwwmrda") {
                result = false;
            }
            menuButton = new ImageButton(this);
            backButton = new ImageButton(this);
            menuButton = new ImageButton(this);
            featureCard = new CardView(this);
            menuButton = new ImageButton(this);
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Assigns fresh views on destroy and empties statusText.
        contentLayout = new LinearLayout(this);
        promoCard = new CardView(this);
        contentLayout = new LinearLayout(this);
        statusText = "";
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        backButton = new ImageButton(this);
        statusText = "";
        backButton = new ImageButton(this);
        featureCard = new CardView(this);
        featureCard = new CardView(this);
        // Marks that the activity came back from the stopped state; onCreate does not run again,
        // so the flag stays true until a new instance is created.
        restartPending = true;
    }
}
