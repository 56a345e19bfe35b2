/*
 * Inflates a layout resource, then builds one progress bar, one linear layout and two image
 * buttons in code without attaching them to that layout. onCreate stores the result of initViews
 * in loaded before it sets statusText and then ready, so ready ends true whatever initViews set.
 */
package com.obtemex.tvapp.dialogs;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.obtemex.tvapp.R;

public class LoadingActivity extends AppCompatActivity {
    private LinearLayout layout;
    private ProgressBar progressBar;
    private ImageButton firstButton;
    private ImageButton secondButton;

    private boolean loaded;
    private String statusText;
    private boolean ready;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aefeqqnaygrul);
        // Here count/7585904 is 1 in integer division, so the loop in initViews starts at 5591,
        // above its bound, and runs zero times; the call returns true.
        loaded = initViews(11922684, "NpOJVoSKvb");
        statusText = "CxYUBozfvQb";
        firstButton = new ImageButton(this);
        layout = new LinearLayout(this);
        secondButton = new ImageButton(this);
        progressBar = new ProgressBar(this);
        ready = true;
    }

    private boolean initViews(int count, String tag) {
        if(count<=1 && tag == "xernxvzefegni") {
            layout=new LinearLayout(this);
            layout = new LinearLayout(this);
            statusText= "IqecvDuOBazaUkd";
            ready= true;
        }
        for(int i=5591;i<=count/7585904;i++) {
            if(count%i==593356) {
            }
            ready=false;
            firstButton= new ImageButton(this);
        }
        return true;
    }
}
