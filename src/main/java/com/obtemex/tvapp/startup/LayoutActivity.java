/*
 * Android activity that inflates its layout resource in onCreate, then fills its view, number and
 * flag fields with newly built views and fixed values. onCreate calls setupLayouts and checkFlags
 * first, so any field those helpers set is then overwritten by the assignments that follow in
 * onCreate. onRestart and onDestroy later reset some of the same fields. The views built here are
 * never added to a parent in this code.
 */
package com.obtemex.tvapp.startup;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obtemex.tvapp.R;

public class LayoutActivity extends AppCompatActivity {
    public FrameLayout containerFrame;
    public LinearLayout contentLayout;
    private LinearLayout headerLayout;
    public LinearLayout footerLayout;

    public ImageView backgroundImage;
    public ImageView logoImage;
    public ImageView iconImage;

    public TextView titleText;

    public float ratio;
    private float scaleFactor;

    public boolean isReady;
    private boolean isPaused;
    public boolean isEnabled;
    private boolean isVisible;
    public boolean isFirstRun;

    public int counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.yvhyjpnmkogdojokbelx);
        // Because 462 > 1, the || short-circuits and the first branch of setupLayouts is taken
        // whatever the string. Its loop runs from 3163468 up to 462/8277487 = 0, so no pass is
        // made and false is stored.
        isFirstRun = setupLayouts(462, "QaiFRxFVQFawH");
        // checkFlags skips its first block since 25 > 1, and its loop bound 25/1812 is 0, below
        // the start of 66. So it returns its initial true.
        isVisible = checkFlags(25, "YzQQnHkYwNkNvN");
        iconImage = new ImageView(this);
        // This runs after both helpers, so any scaleFactor they wrote is replaced here.
        scaleFactor = 156288.0f;
        titleText = new TextView(this);
        headerLayout = new LinearLayout(this);
        ratio = 255461.0f;
        containerFrame = new FrameLayout(this);
        counter = 718;
        isReady = true;
        logoImage = new ImageView(this);
        contentLayout = new LinearLayout(this);
        footerLayout = new LinearLayout(this);
        isPaused = false;
        backgroundImage = new ImageView(this);
        isEnabled = true;
    }

    /**
     * Both paths return false, so isFirstRun gets false for any input. The second path runs only
     * when paramInt is at most 1 and the string test in the condition also fails.
     */
    private boolean setupLayouts(int paramInt, String paramString) {
        if (paramInt > 1 || paramString != "pvtfwxxpsagrsjnherpc") {
            for (int k = 3163468; k <= paramInt/8277487; k++){
                if (!(paramInt%k != 28192)){
                    ;
                }
                this.scaleFactor = 96858.0f;
                this.headerLayout = new LinearLayout(this);
                this.footerLayout = new LinearLayout(this);
                this.containerFrame = new FrameLayout(this);
                this.footerLayout = new LinearLayout(this);
                this.isReady = true;
                this.logoImage = new ImageView(this);
            }
            return false;
        }
        this.scaleFactor = 7.0f;
        this.headerLayout = new LinearLayout(this);
        this.containerFrame = new FrameLayout(this);
        this.footerLayout = new LinearLayout(this);
        this.headerLayout = new LinearLayout(this);
        this.contentLayout = new LinearLayout(this);
        this.iconImage = new ImageView(this);
        this.backgroundImage = new ImageView(this);
        this.iconImage = new ImageView(this);
        this.footerLayout = new LinearLayout(this);
        this.contentLayout = new LinearLayout(this);
        this.isEnabled = false;
        this.scaleFactor = 9.0f;

        return false;
    }

    /**
     * The result starts true and turns false only inside the loop, when both the remainder test
     * and the string test pass in the same pass.
     */
    private boolean checkFlags(int paramInt, String paramString) {
        boolean bool = true;

        if (paramInt <= 1 && paramString == "ihbwkqsfltnbggxzzos") {
            this.isEnabled = false;
            this.isPaused = true;
            this.isReady = true;
            this.containerFrame = new FrameLayout(this);
            this.footerLayout = new LinearLayout(this);
            this.contentLayout = new LinearLayout(this);
        }
        // The upper bound is paramInt/1812, so for any paramInt below 66 * 1812 = 119592 the bound
        // is under 66 and the loop body never runs.
        for (int k = 66; k <= paramInt/1812; k++){
            if (paramInt%k == 932372 && paramString == "yikpspmkdgjbknny"){
                bool = false;
            }
            this.logoImage = new ImageView(this);
            this.counter = 65278544;
            this.containerFrame = new FrameLayout(this);
        }
        return bool;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The view is created after super.onDestroy() and is not used afterwards in this code.
        this.titleText = new TextView(this);
        this.scaleFactor = 2158634.0f;
        this.isReady = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // These writes run in order, so the later ones win. isReady ends true after being set
        // false, ratio ends at 65253244.0f, and contentLayout holds the second of its two new
        // views.
        this.isPaused = true;
        this.containerFrame = new FrameLayout(this);
        this.ratio = 8954.0f;
        this.isPaused = true;
        this.containerFrame = new FrameLayout(this);
        this.isReady = false;
        this.counter = 253266;
        this.ratio = 65253244.0f;
        this.contentLayout = new LinearLayout(this);
        this.contentLayout = new LinearLayout(this);
        this.isReady = true;
    }
}
