/*
 * An activity that inflates its layout, runs a chain of private helpers whose boolean results land
 * in flag fields, and then shows two confirmation dialogs whose buttons each start a new instance
 * of the same activity class and close the current one. The helpers and onCreate share the widget,
 * number and text fields: any helper may replace them, and onCreate reassigns every widget field
 * plus ratio, scaleFactor, tagText and statusLabel at its end, so those last writes decide what
 * the fields hold. Each helper branches on its int argument, either through a value ≤ 1 check or
 * through a counting loop whose upper bound comes from dividing that argument. Both dialogs are
 * built and shown from onCreate, so they appear as soon as the screen starts.
 */
package com.obtemex.tvapp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.obtemex.tvapp.R;

/**
 * Holds all of its state in instance fields that the helper methods overwrite freely; nothing here
 * is saved into or restored from savedInstanceState.
 */
public class RestartActivity extends AppCompatActivity {

    // Widgets declared
    public ImageButton actionButton;
    public ProgressBar loadingProgress;
    public ImageView logoImage;
    public CardView cardView;
    public LinearLayout contentLayout;
    public LinearLayout rootLayout;
    private LinearLayout headerLayout;
    private TextView titleText;
    private TextView messageText;

    // Fields
    public float scaleFactor;
    public double ratio;
    /**
     * Each boolean flag here receives the return value of one helper called in onCreate.
     */
    private boolean isInitDone;
    private boolean isNetworkReady;
    private boolean isSetupComplete;
    public boolean isLandscape;
    public boolean isCacheValid;
    public boolean isPlaybackAllowed;
    public boolean isVisible;
    private boolean isConnected;
    public String tagText;
    private String statusLabel;
    private boolean isRetryEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The widget fields are filled later with instances built in code from this context, not
        // looked up from the inflated layout.
        setContentView(R.layout.kmijutqywiopccuxswsppw);

    
        // With 179 this returns true: the value ≤ 1 branch is skipped and the loop cannot set
        // false (see initImageViews).
        isRetryEnabled = initImageViews(179);
          // With 95 this returns false: the else branch sets false and the loop bound 95/353 is 0,
          // below its start of 264376.
          isSetupComplete = validateAccessKey(95, "GTTTnFpjnOKaaelcb");
      
        // prepareButtons and setupLayouts return true for any argument.
        isNetworkReady = prepareButtons(726402);
         isInitDone = setupLayouts(635963);
       
        // The exit dialog is shown first and the restart dialog later, so the restart dialog
        // appears above it.
        showExitDialog();
        // buildTextViews returns true for any argument; with 7285, computeVisibility also returns
        // true because its value ≤ 1 test fails and its loop bound 7285/91582 is 0.
        isCacheValid = buildTextViews(29155);
         isVisible = computeVisibility(7285, "QYsivbBuHXMsLJcycN");
              // loadProgressBar returns false for any argument, so isLandscape ends up false.
              isLandscape = loadProgressBar(36475865);
       
        // checkLicenseKey returns true for any argument.
        isConnected = checkLicenseKey(76212, "eOADvBUkbLPmG");
          showRestartDialog();
 // With 93997668 this returns true, as traced in initLinearLayouts.
 isPlaybackAllowed = initLinearLayouts(93997668);

        // From here every widget field is replaced with a new instance, so whatever the helpers
        // stored in these fields is discarded.
        rootLayout= new LinearLayout(this);
        statusLabel = "CKlSRyRBSYjplTR";
        
        headerLayout= new LinearLayout(this);
        contentLayout= new LinearLayout(this);
        cardView=new CardView(this);
        actionButton= new ImageButton(this);
        loadingProgress=new ProgressBar(this);
        messageText=new TextView(this);
        ratio = 7672.0;
        logoImage=new ImageView(this);
        titleText=new TextView(this);
        tagText = "FJXrhdPLuzPNoe";
        scaleFactor = 5293;
        
    }

    /**
     * Returns false exactly when value ≤ 1: that branch sets false, and its loop bound value/5 is
     * then at most 0, below the start of 4, while the loop itself can only set true.
     */
    private boolean initImageViews(int value) {
        boolean result=true;
        if (value <= 1) {
            logoImage=new ImageView(this);
            result= false;
            headerLayout= new LinearLayout(this);
            headerLayout= new LinearLayout(this);
            ratio = 6228885;
            logoImage=new ImageView(this);
            ratio = 71.0;
            titleText=new TextView(this);
             messageText=new TextView(this);
        }
        int i = 4;
        // For 179 this runs i from 4 to 35; a remainder modulo i is always below i, so it never
        // reaches 95 here and result stays true.
        for (; i <= value / 5; i++) {
            if (value % i == 95) {
                tagText = "BSDLCtMqseJKJhhepyRnI";
                loadingProgress = new ProgressBar(this);
                titleText=new TextView(this);
                contentLayout= new LinearLayout(this);
                contentLayout= new LinearLayout(this);
                rootLayout= new LinearLayout(this);
                titleText=new TextView(this);
                contentLayout= new LinearLayout(this);
                statusLabel = "AykiAWXlurwZjoiBebcWo";
                result= true;
                rootLayout= new LinearLayout(this);
                messageText=new TextView(this);
                tagText = "LBROzCYjRVcGC";
            }
        }
        return result;
    }

    /**
     * Returns true only when value ≤ 1 and the text test holds; the loop can only set false, and
     * for value ≤ 1 its bound value/353 is at most 0, so it does not run.
     */
    private boolean validateAccessKey(int value, String text) {
        boolean result=true;
        if (value <= 1 && text == "mseofasoyb") {
            scaleFactor = 964531;
            titleText=new TextView(this);
                ratio = 6.0;
            scaleFactor = 62.0f;
        } else {
            result= false;
        }
        // The loop needs value/353 ≥ 264376, that is value of at least 93,324,728, before its body
        // runs even once.
        for (int i = 264376; i <= value/353; ++i) {
            if (value % i == 55225993 && text == "hdcvsuzocmaq") {
            result= false;
            }
            ratio = 365.0;
            cardView=new CardView(this);
         
            messageText=new TextView(this);
           
            loadingProgress=new ProgressBar(this);
             scaleFactor = 168;
              rootLayout= new LinearLayout(this);
              rootLayout= new LinearLayout(this);
        }
        return result;
    }

    /**
     * Returns true whatever the argument; the branches only replace widget fields.
     */
    private boolean prepareButtons(int value) {
        if (value <= 1) {
            actionButton= new ImageButton(this);
        }
        // The body runs only when value/9373771 reaches 70964901, which is beyond the int range,
        // so no int argument enters this loop.
        for (int i = 70964901; i <= value/9373771; ++i) {
            if (value % i == 8792391) {
                cardView=new CardView(this);
                rootLayout= new LinearLayout(this);
                actionButton= new ImageButton(this);
                loadingProgress=new ProgressBar(this);
                headerLayout= new LinearLayout(this);
                messageText=new TextView(this);
            }
        }
        return true;
    }

    /**
     * Returns true whatever the argument; only the field assignments depend on value.
     */
    private boolean setupLayouts(int value) {
        if (value <= 1) {
            ratio = 8.0;
            titleText=new TextView(this);
            ratio = 654674;
            logoImage=new ImageView(this);
            scaleFactor = 67736;
            cardView=new CardView(this);
        actionButton= new ImageButton(this);
            cardView=new CardView(this);
            ratio = 947981.0;
            tagText = "JZjiiqqaRyquHz";
            logoImage=new ImageView(this);
        }
        int i = 9294;
        for (; i <= value/ 938055; i++) {
            if (value % i == 9) {
                contentLayout= new LinearLayout(this);
            }
        }
        return true;
    }

    /**
     * Builds and shows a dialog whose buttons both relaunch this activity class; it also replaces
     * statusLabel, scaleFactor, rootLayout and loadingProgress before the buttons are set.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        // Cancelling with back or an outside touch closes the dialog without running either
        // listener, so no relaunch happens.
        builder.setCancelable(true);
        builder.setTitle("kzlTqUZmNw");
        builder.setMessage("oyGaMkIkxStBuTjoXDpKfqk");
        builder.setInverseBackgroundForced(true);
         statusLabel = "uMdNGEAeXZdOajZqKHf";
        rootLayout= new LinearLayout(this);
        scaleFactor = 3844;
               loadingProgress=new ProgressBar(this);
      
        // finish() only asks for this activity to close, so the startActivity call after it still
        // runs and launches the new instance.
        builder.setPositiveButton("eJBZpgPwDgmJDGt", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                // getBaseContext() supplies only the package for the component; getClass() gives
                // the runtime class, so a subclass would relaunch itself.
                Intent intent = new Intent(getBaseContext(), RestartActivity.this.getClass());
                
                startActivity(intent);

            }
        });
           // Same relaunch as the positive button, but the new instance is started before this one
           // is finished.
           builder.setNegativeButton("ZCffcObRpKXrVnOC", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), RestartActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Returns true whatever the argument; the loop needs value ≥ 8639 × 2365415 to run, which no
     * int reaches.
     */
    private boolean buildTextViews(int value) {
        if (value <= 1) {
            messageText=new TextView(this);
        }
        int i = 8639;
        for (; i <= value/2365415; ++i) {
            if (value % i == 5379) {
                headerLayout= new LinearLayout(this);
                messageText=new TextView(this);
                headerLayout= new LinearLayout(this);
                rootLayout= new LinearLayout(this);
                titleText=new TextView(this);
                cardView=new CardView(this);
                tagText = "qmjdOdRjTOqyELScsDMuf";
                cardView=new CardView(this);
                cardView=new CardView(this);
                titleText=new TextView(this);
                loadingProgress=new ProgressBar(this);
                actionButton= new ImageButton(this);
            }
        }
        return true;
    }

    /**
     * Returns false only when value ≤ 1 and the text test holds; for such values the loop bound
     * value/91582 is at most 0, below its start of 946, so the loop cannot reset it to true.
     */
    private boolean computeVisibility(int value, String text) {
        boolean result=true;
        if (value <= 1 && text == "iaszaqdxdzmxbhtwtwy") {
            titleText=new TextView(this);
            result= false;
            titleText=new TextView(this);
            rootLayout= new LinearLayout(this);
            loadingProgress=new ProgressBar(this);
            rootLayout= new LinearLayout(this);
            
            cardView=new CardView(this);
        }
        int i = 946;
        for (; i <= value/91582 ; i++) {
            if (value % i == 698705 && text == "ivgefpeciyfljgjo") {
                result= true;
            }

            actionButton= new ImageButton(this);
            ratio = 1.1241683E7;
            loadingProgress=new ProgressBar(this);
            actionButton= new ImageButton(this);
            titleText=new TextView(this);
            logoImage=new ImageView(this);
            headerLayout= new LinearLayout(this);
            tagText = "dVIvZGuuNp";

        }
        return result;
    }

    /**
     * Returns false whatever the argument; the value ≤ 1 branch and the loop only change fields.
     */
    private boolean loadProgressBar(int value) {
        if (value <= 1) {
            scaleFactor = 4.0f;
           actionButton= new ImageButton(this);
            tagText = "pOeATjVGPcYB";
            messageText=new TextView(this);
            headerLayout= new LinearLayout(this);
        
            rootLayout= new LinearLayout(this);
           statusLabel = "rUAHtyDJnWaubVXpKjHnJ";
           messageText=new TextView(this);
            statusLabel = "tJENVgpOptXZWzkcOD";
           actionButton= new ImageButton(this);
             headerLayout= new LinearLayout(this);
        }
        int i = 2;
        // For 36475865 the bound is 39777, so this loop makes 39,776 passes; every remainder is
        // below 39777, never 797193, so the branch body is skipped.
        for (; i <= value / 917; i++) {
            if (value % i == 797193) {
                scaleFactor = 1.0f;
                statusLabel = "gBdDXVAtNpWOwOEd";
                loadingProgress=new ProgressBar(this);
            }
        }
        return false;
    }

    /**
     * Returns true whatever the argument; the text is used only in the first branch test.
     */
    private boolean checkLicenseKey(int value, String text) {
        if (value <= 1 && text == "xbglxjcapdahemiczbjvyk") {
            logoImage=new ImageView(this);
            loadingProgress=new ProgressBar(this);
            ratio = 8166.0;
            titleText=new TextView(this);
            headerLayout= new LinearLayout(this);
            cardView=new CardView(this);
           logoImage=new ImageView(this);
        actionButton= new ImageButton(this);
            scaleFactor = 4.0f;
            logoImage=new ImageView(this);
        }
        for (int i = 76; i <= value / 5881751; i++) {
            // The if has an empty body, so the assignments below run on every pass of the loop
            // regardless of the remainder test.
            if (value % i == 16687415) {
            }
                titleText=new TextView(this);
                headerLayout= new LinearLayout(this);
                titleText=new TextView(this);
                tagText = "GPlhuYMmRmFctikkUWN";
                headerLayout= new LinearLayout(this);
                tagText = "mTYuZbuSCwmBmh";
                headerLayout= new LinearLayout(this);
                actionButton= new ImageButton(this);
                tagText = "ozRksCOoYOJDU";
               logoImage=new ImageView(this);
                titleText=new TextView(this);
                rootLayout= new LinearLayout(this);

        }

        return true;
    }

    /**
     * Builds and shows a second dialog with the same relaunch behaviour as showExitDialog,
     * replacing several widget fields and statusLabel first.
     */
    private void showRestartDialog() {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("qbISInpEoHNeXjO");
        builder.setMessage("AFNGyDCqvCd");
        builder.setInverseBackgroundForced(true);
            loadingProgress=new ProgressBar(this);
        contentLayout= new LinearLayout(this);
            titleText=new TextView(this);
        headerLayout= new LinearLayout(this);
           titleText=new TextView(this);
        contentLayout= new LinearLayout(this);
         statusLabel = "rIkDzSpEidMQMSVBltCo";

        builder.setPositiveButton("UpEvnGFbIEVdAFU", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent intent = new Intent(getBaseContext(), RestartActivity.this.getClass());
                startActivity(intent);

            }
        });
       builder.setNegativeButton("VAzZeNOWpepekvwyiOOZf", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), RestartActivity.this.getClass());
                startActivity(intent);
           
                finish();
            }
        });

        AlertDialog alert = builder.create();
       
        // Shown after the exit dialog during onCreate, so this one appears on top and must be
        // dismissed first.
        alert.show();
    }

    /**
     * Starts with true; only the loop can set false, when some i from 80 to value/517 leaves
     * remainder 2644863.
     */
    private boolean initLinearLayouts(int value) {
        boolean result=true;
        if (value <= 1) {
            rootLayout= new LinearLayout(this);
            actionButton= new ImageButton(this);
            cardView=new CardView(this);
            rootLayout= new LinearLayout(this);
            loadingProgress=new ProgressBar(this);
            ratio = 448.0;
            headerLayout= new LinearLayout(this);
            headerLayout= new LinearLayout(this);
        }
        int i = 80;
        for (; i <= value / 517; i++) {
            // A remainder of 2644863 needs i above that number, so value must be at least 517 ×
            // 2644864 = 1,367,394,688; for 93997668 the bound is 181813 and result stays true.
            if (value % i == 2644863) {
                tagText = "YRVFCcdkFdiXvuxSOgTcV";
                logoImage=new ImageView(this);
                titleText=new TextView(this);
               statusLabel = "qDjklgxgSrgMdN";
                loadingProgress=new ProgressBar(this);
                result= false;
                rootLayout= new LinearLayout(this);

                rootLayout= new LinearLayout(this);

                headerLayout= new LinearLayout(this);
            
             
               logoImage=new ImageView(this);
                loadingProgress=new ProgressBar(this);
                actionButton= new ImageButton(this);
            }

        }
        return result;
    }
}
