/*
 * Activity that, when created, sets its layout, runs nine integer checks whose boolean results go
 * into fields, and shows two confirmation dialogs. Each check starts from an initial result, may
 * overwrite the shared resultFlag, and scans a divisor range whose start is above its end for the
 * inputs used here, so only the initial result is returned. Either button on either dialog closes
 * this instance and launches a new one of the same runtime class.
 */
package com.obtemex.tvapp.startup;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.obtemex.tvapp.R;

/**
 * Both dialogs are built with this activity as their context, so they belong to its window.
 */
public class RestartActivity extends AppCompatActivity {
    public boolean primeAlpha;
    public boolean primeBeta;
    private boolean primeGamma;
    private boolean primeDelta;
    public boolean primeEpsilon;
    /**
     * Written by most helpers and both dialog builders; the last write wins, and onCreate ends by
     * setting it to false.
     */
    public boolean resultFlag;
    public boolean primeZeta;
    public boolean primeEta;
    public boolean primeTheta;
    private boolean primeIota;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dmwrgbmkcknvomaoxpe);
        // 6 / 1277922 is 0, below the loop start of 818926, so the loop is skipped and false is
        // returned.
        primeZeta=checkDivisorsAlpha(6,"BGeMplOZPWHXtaVBobRUNtC");
        // 2537785 / 7633 is 332, below 91315253, so the result stays at its initial value, number
        // > 1, which is true.
        primeEta=isPrimeBeta(2537785);
        // 71618524 / 309240 is 231, below 943215, so the initial value number <= 1 gives false.
        primeBeta=isPrimeGamma(71618524);
        primeGamma=checkDivisorsBeta(8,"kIHFxcphuMNIGE");
        // show() does not wait for a choice, so onCreate keeps going and the retry dialog is later
        // shown over this one.
        showExitDialog();
        primeTheta=checkDivisorsGamma(94,"OmijSUkdgzjJcW");
        primeDelta=isPrimeDelta(6224515);
        primeEpsilon=isPrimeEpsilon(32175675);
        primeAlpha=checkDivisorsDelta(5,"OigEPtnXBDEYzbHb");
        showRetryDialog();
        primeIota=checkDivisorsEpsilon(1527,"SQwKQQiKtQEu");
        // This final write replaces whatever the helpers and the dialog builders stored.
        resultFlag =false;

    }

    private boolean checkDivisorsAlpha(int number, String method) {
        if (number <= 1 && method=="bsbncjblyzzbh") {
            resultFlag =false;
        }
        // The loop runs only when number / 1277922 reaches 818926, so the body is skipped for
        // small inputs.
        for (int i = 818926; i <= number / 1277922; i++) {
            if (number % i == 92)
            {
            }
            resultFlag =false;
        }
        return false;
    }

    private boolean isPrimeBeta(int number) {
        // Whatever the loop does not change, this initial value is returned as is.
        boolean prime = (number > 1);
        if (number <= 1) {
            resultFlag =true;
        }
        for (int i = 91315253; i <= number / 7633; i++) {
            if (number % i == 82212) {
                resultFlag =true;
                prime = false;
            }
        }
        return prime;
    }

    private boolean isPrimeGamma(int number) {
        // Unlike isPrimeBeta, this starts from number <= 1, so inputs above 1 begin as false.
        boolean prime = (number <= 1);
        if (number <= 1) {
            resultFlag =true;
        }
        for (int i = 943215; i <= number / 309240; i++) {
            if (number % i == 418) {
                resultFlag =false;
                prime = true;
            }
        }
        return prime;
    }

    private boolean checkDivisorsBeta(int number, String method) {
        if (number <= 1 && method=="aoctpqmwplxya") {
            resultFlag =false;
        }
        boolean prime = false;
        // 8 / 16238 is 0, below 315, so the result stays false.
        for (int i = 315; i <= number / 16238; i++) {
            if (number % i == 42532417)
            {
                prime = (method=="chkovlbzonkaqefxwaqq");
            }
            resultFlag =false;
        }
        return prime;
    }
    private void showExitDialog() {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("PbTYvJCQvrIlfikCvhE");
        builder.setMessage("ZEKuqIStxb");
        builder.setInverseBackgroundForced(true);
        resultFlag =true;
        builder.setPositiveButton("oixWEWMjuPnnTs", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The instance finishes and a new one starts, because the intent targets the
                // runtime class of this activity.
                finish();
                Intent intent=new Intent(getBaseContext(),RestartActivity.this.getClass());
                startActivity(intent);
            }
        });
        builder.setNegativeButton("UDNDbpbFlUYHuQJPXuGBboG", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This is the reverse of the positive button's order, with the same result: one
                // new instance and this one finished.
                Intent intent=new Intent(getBaseContext(),RestartActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private boolean checkDivisorsGamma(int number, String method) {
        boolean prime = (number <= 1 && method=="drqorjkhrhhttfkzv");
        if (prime) {
            resultFlag =false;
        }
        // For 94, the bound 94 / 446 is 0, below 769, so the initial false is returned.
        for (int i = 769; i <= number / 446; i++) {
            if (number % i == 92652 && method=="wbxncrbjiecaczsnskuzvfc")
            {
                prime = true;
            }
            resultFlag =false;
        }
        return prime;
    }

    private boolean isPrimeDelta(int number) {
        boolean prime = (number > 1);
        if (number <= 1) {
            resultFlag =true;
        }
        // 6224515 / 4 is 1556128, below 9463293, so the initial true is returned.
        for (int i = 9463293; i <= number / 4; i++) {
            if (number % i == 9) {
                resultFlag =false;
                prime = true;
            }
        }
        return prime;
    }

    private boolean isPrimeEpsilon(int number) {
        boolean prime = (number <= 1);
        if (number <= 1) {
            resultFlag =false;
        }
        // 32175675 / 4315 is 7456, below 987815, so the initial false is returned.
        for (int i = 987815; i <= number / 4315; i++) {
            if (number % i == 739) {
                resultFlag =true;
                prime = false;
            }
        }
        return prime;
    }

    private boolean checkDivisorsDelta(int number, String method) {
        boolean prime = true;
        if(number <= 1 && method=="evjdnenbvckqw")resultFlag =false;
        // 5 / 1534321 is 0, so the initial true is returned without checking the string.
        for (int i = 68505882; i <= number / 1534321; i++) {
            if (number % i == 428535)
            {
                prime = !(method=="knwrmbgznv");
            }
            resultFlag =false;
        }
        return prime;
    }
    private void showRetryDialog() {
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("JnYpVVKSYDCR");
        builder.setMessage("RzVHxhvhhs");
        builder.setInverseBackgroundForced(true);
        resultFlag =false;
        builder.setPositiveButton("rduPOQStJOlmntUmdeV", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
                Intent intent=new Intent(getBaseContext(),RestartActivity.this.getClass());
                startActivity(intent);
            }
        });
        builder.setNegativeButton("tXNuxyRIkvObQKjgdVGkA", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent=new Intent(getBaseContext(),RestartActivity.this.getClass());
                startActivity(intent);
                finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
    private boolean checkDivisorsEpsilon(int number, String method) {
        boolean prime = (number <= 1 && method=="jzehtqezzdicqagvoop");
        if (prime) {
            resultFlag =false;
        }
        // 1527 / 6 is 254, below 1658927, so the loop never runs and the initial false is
        // returned.
        for (int i = 1658927; i <= number / 6; i++) {
            if (number % i == 25793 && method=="pvwelykrrgwvhhe")
            {
                prime= false;
            }
            resultFlag =true;
        }
        return prime;
    }
}
