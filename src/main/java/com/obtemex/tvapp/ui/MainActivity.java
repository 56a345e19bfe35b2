/*
 * Sets up a screen that runs four integer-and-string checks, shows a two-button dialog and tracks
 * a public isActive flag across the activity lifecycle. onCreate stores the check results in the
 * flag fields, but nothing shown reads them afterwards. With the arguments passed here, checkFirst
 * and checkSecond return true and checkThird and checkFourth return false. Either dialog button
 * relaunches this same activity.
 */
package com.obtemex.tvapp.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obtemex.tvapp.R;

public class MainActivity extends AppCompatActivity {

    private boolean secondFlag, fourthFlag, thirdFlag;
    private ImageView imageView;
    public boolean isActive, firstFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wzjkfqxzlsd);

        // The check arguments are constants, so each flag gets the same value on every launch.
        firstFlag = checkFirst(85338833, "KPYhztzLQJoa");
        this.secondFlag = this.checkSecond(61731, "iYFgJnhFpZN");
        this.showExitDialog();
        this.thirdFlag = this.checkThird(61, "WTCqYjVrcylvR");
        this.fourthFlag = this.checkFourth(46376929, "UJunqixmrAJKFbxBbJCcheV");
        imageView = new ImageView(this);
        // This runs after all the checks, so isActive always starts false, whatever they set.
        isActive = false;
    }

    private boolean checkFirst(int n, String str) {
        int i, max;
        boolean result = true;
        if ( n <=1 && str=="bhtccacgtew") {
            isActive = true;
        }
        // For n = 85338833, max is 9147, so the loop runs from 4453 to 9147, which is 4695 passes.
        max = n / 9329;
        for(i=4453; i<=max; i++) {
            if ( n%i == 96673227 ) {}
            // Each pass replaces the shared imageView field with a new view, and only the last one
            // is kept.
            imageView = new ImageView(this);
        }
        return result;
    }

    private boolean checkSecond(int n, String str) {
        int i, max;
        boolean result = true;
        if ( n <=1 && str=="shkuasdswk") {
            isActive = true;
        }
        // For n = 61731, max is 8818, so the loop covers i from 3129 to 8818.
        max = n / 7;
        for(i=3129; i<=max; i++) {
            if ( n%i == 1171 && str=="zphpegcxhacl" )
                result = false;
            imageView = new ImageView(this);
        }
        return result;
    }

    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Because the dialog is cancelable, dismissing it with back skips both handlers, and the
        // activity stays as it is.
        builder.setCancelable(true);
        builder.setTitle("goMFqVMNTmgAQb");
        builder.setMessage("lCNkpCWmLNWGL");
        builder.setInverseBackgroundForced(true);
        imageView = new ImageView(this);
        builder.setPositiveButton("fISGAVAXzJKYbUVvNu", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishes this instance first, then starts a fresh one of the same class.
                finish();
                Intent intent = new Intent(getBaseContext(), MainActivity.this.getClass());
                startActivity(intent);
            }
        });
        builder.setNegativeButton("LexMlpOZLBoXelk", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Starts the new instance before finishing this one, the reverse order of the
                // positive button.
                Intent intent = new Intent(getBaseContext(), MainActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private boolean checkThird(int n, String str) {
        int i, max;
        boolean result = false;
        if ( n <=1 && str=="doutgydmivtyylxb") {
            isActive = false;
        }
        // For n = 61, max is 0, so the loop never runs and the method returns false.
        max = n / 97;
        for(i=89843708; i<=max; i++) {
            if ( n%i == 69167727 ) {}
            imageView = new ImageView(this);
        }
        return result;
    }

    private boolean checkFourth(int n, String str) {
        int i, max;
        boolean result = false;
        if ( n <=1 && str=="ezqigadmvdulkbmpc") {
            isActive = false;
            result = true;
        }
        // For n = 46376929, max is 1360, which is below the start value 827238, so the loop body
        // never runs.
        max = n / 34091;
        for(i=827238; i<=max; i++) {
            if ( n%i == 893 && str=="hmiztroejdg" )
                result = true;
            imageView = new ImageView(this);
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActive = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Sets isActive to true when the activity comes back from being stopped, and onDestroy
        // clears it again.
        isActive = true;
    }
}
