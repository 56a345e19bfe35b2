/*
 * Builds a screen that, when created, shows two alert dialogs whose buttons each replace the
 * current instance with a new instance of the same activity, and fills a set of flag fields from
 * helper methods called in a fixed order. Each helper takes a number, and most also a string, runs
 * a bounds check and a counting loop, and returns a boolean stored in the matching field. Along
 * the way the helpers may overwrite the shared fields scale, flagPending, flagActive and
 * imageButton. The dialog builders write those same fields, so their final values depend on call
 * order, and the assignments at the end of onCreate overwrite what came before.
 */
package com.obtemex.tvapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class RestartDialogActivity extends AppCompatActivity {
    /**
     * Each flag below except flagActive and flagPending is set once in onCreate from the helper of
     * the matching name; with the arguments passed there, loadFlag ends true.
     */
    public boolean loadFlag;
    public float scale;
    public boolean flagActive;
    public boolean buttonFlag;
    public ImageButton imageButton;
    public boolean divisorFlag;
    private boolean scaleFlag;
    public boolean rangeFlag;
    private boolean skipFlag;
    public boolean frameFlag;
    private boolean flagPending;
    private boolean repeatFlag;
    private boolean matchFlag;
    private boolean windowFlag;
    private boolean imageFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xqnvnwlfizoklynv);

        // With n = 288193 the loop bound n / 4 is 72048, below its start of 72847, so the loop
        // never runs and the method returns its initial true.
        windowFlag = computeWindowFlag(288193,"XGEckvNgtWIloAkhB");
         
        // Building this dialog clears flagPending, but later helpers and the final assignments in
        // onCreate set it again.
        showRestartDialog();
        
        scaleFlag = computeScaleFlag(89868887,"UpMwYnXrChPoiL");
        imageFlag = computeImageFlag(9,"JPoeTmZGDTuB");

        matchFlag = computeMatchFlag(27142361,"YeNQGuqjGsHvWQgXcMGoDyo");

        divisorFlag = computeDivisorFlag(3571);
        
        rangeFlag = computeRangeFlag(111);

        frameFlag = computeFrameFlag(55,"MdEjFhjArAvwUsyE");
        
        buttonFlag = computeButtonFlag(551);

        repeatFlag = computeRepeatFlag(135);
        // For n = 14376171 the bound n / 5 is 2875234, so this call makes nearly 2.9 million
        // remainder checks on the calling thread before onCreate continues.
        skipFlag = computeSkipFlag(14376171);
        // This second dialog is built and shown after the first, so both are shown by the time
        // onCreate returns.
        showConfirmDialog();
        loadFlag = computeLoadFlag(149632,"ZRGmxVpOHjVYpYb");
        // These four assignments run last, so flagPending ends true, scale 7.0 and flagActive
        // true, whatever the helpers and dialog setup stored before.
        flagPending = true;
        this.scale = 7.0F;
        this.flagActive = true;
        this.imageButton = new ImageButton(this);
    }

        // The string checks compare references, not contents.
        private boolean computeWindowFlag(int n, String s){
                boolean result = true;

                // Both conditions must hold; with the n passed from onCreate, which is above 1,
                // this block is skipped.
                if(n <= 1 && s == "mawgbryxbhdwbi"){
                    result = false;

                    flagPending = true;
                }

                // With no braces, the if guards only the result assignment; the flagPending and
                // flagActive assignments run on every iteration of the loop.
                for(int i = 72847; i <= n / 4; i++){
                    if(n % i == 93237311 && s == "gomfwiryhwdhykiols")
                        result = true;

                        flagPending = true;

                        flagActive = true;
                }
                return result;
            }

    private void showRestartDialog(){
        AlertDialog.Builder alertBox
                = new AlertDialog.Builder(this);
        alertBox.setCancelable(true);
        alertBox.setTitle("sAGWvnDKXPeeRIsph");
        alertBox.setMessage("mvjhtNgIDYuUjvyaUIg");
        alertBox.setInverseBackgroundForced(true);
        
        flagPending = false;
        // The positive button finishes first and then starts a fresh instance, while the negative
        // button does the same two steps in reverse order; either way the user ends on a new copy
        // of this activity.
        alertBox.setPositiveButton("OXHAzaSlBgiLgJYFCs", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RestartDialogActivity.this.finish();
                Intent intent = new Intent(getBaseContext(), RestartDialogActivity.class);
                startActivity(intent);
            }
        });
        alertBox.setNegativeButton("oBlCgGfkvcQayJoq", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), RestartDialogActivity.class);
                startActivity(intent);
                finish();
            }
        });
        alertBox.create().show();
    }

    private boolean computeScaleFlag(int n, String s){
                boolean result = true;

                if(n <= 1 && s == "razzybfgujq"){
                    result = false;

                    scale = 467.0f;
                }

                // For n = 89868887 the bound n / 9738 is 9228, far below the start of 7565634, so
                // no iteration runs and the result stays true.
                for(int i = 7565634; i <= n / 9738; i++){
                    if(n % i == 22 && s == "ieehecmnfvzvxmwgrfhcjx")
                        result = true;

                        flagPending = false;
                }
                return result;
            }

    private boolean computeImageFlag(int n, String s){
                boolean result = true;

                if(n <= 1 && s == "edhnqjauwcm"){
                    result = false;

                    imageButton = new ImageButton(this);

                    scale = 69464670;

                    flagPending = false;
                }

                // For n = 9, n / 144 is 0, so the loop is skipped; when it does run, only result
                // is guarded and a new ImageButton is made on each pass.
                for(int i = 44255461; i <= n / 144; i++){
                    if(n % i == 643553 && s == "gxbldvonlkhxqdbrwicz")
                        result = false;

                        imageButton = new ImageButton(this);
                }
                return result;
            }

    private boolean computeMatchFlag(int n, String s){
                boolean result = false;

                if(n <= 1 && s == "fikhbrdzbn"){
                    result = false;

                    scale = 92152.0f;
                }

                // For n = 27142361 the bound n / 191615 is 141, so the loop is skipped and the
                // initial false is returned.
                for(int i = 87372461; i <= n / 191615; i++){
                    if(n % i == 2539894 && s == "cqsufxohtpesj")
                        result = true;

                        imageButton = new ImageButton(this);
                }
                return result;
            }

    private boolean computeDivisorFlag(int n){
                boolean result = false;

                if(n <= 1){
                    result = false;

                    flagPending = false;
                }

                // Here braces guard both statements; with n = 3571 the bound 892 is below 7552, so
                // the method returns false without touching scale.
                for(int i = 7552; i <= n / 4; i++){
                    if(n % i == 45){
                        result = true;

                        scale = 65281.0f;
                    }
                }
                return result;
            }

    private boolean computeRangeFlag(int n){
                boolean result = false;

                if(n <= 1){
                    result = true;

                    imageButton = new ImageButton(this);
                }

                // 111 / 6828 is 0 in integer division, below the start of 79, so the loop does not
                // run and false is returned.
                for(int i = 79; i <= n / 6828; i++){
                    if(n % i == 3){
                        result = true;

                        scale = 83f;
                    }
                }
                return result;
            }

    private boolean computeFrameFlag(int n, String s){
                boolean result = true;

                if(n <= 1 && s == "tenvtdqiraensiatdx"){
                    result = true;

                    imageButton = new ImageButton(this);
                }

                // 55 / 9887487 is 0, so the loop is skipped and true is returned; if it ran, the
                // ImageButton, scale and flagActive lines would execute on every pass, since only
                // the result assignment is guarded.
                for(int i = 571; i <= n / 9887487; i++){
                    if(n % i == 7977 && s == "iuqrmhtudabazflsjnyvmzx")
                        result = false;

                        imageButton = new ImageButton(this);

                        scale = 1852f;

                        flagActive = true;
                }
                return result;
            }

    private boolean computeButtonFlag(int n){
                boolean result = true;

                if(n <= 1){
                    result = false;

                    flagPending = result;
                }

                // 551 / 2622 is 0, so with the argument from onCreate the loop is skipped and the
                // method returns true.
                for(int i = 254; i <= n / 2622; i++){
                    if(n % i == 5543568){
                        imageButton = new ImageButton(this);

                        imageButton = new ImageButton(this);

                        result = true;
                }
            }
                return result;
            }

    private boolean computeRepeatFlag(int n){
                boolean result = false;

                if(n <= 1){
                    flagActive = true;

                    flagPending = false;
                }

                // 135 / 76 is 1, below the start of 6629883, so the method returns its initial
                // false.
                for(int i = 6629883; i <= n / 76; i++){
                    if(n % i == 593347){
                        imageButton = new ImageButton(this);

                        result = true;
                    }
                }
                return result;
            }

    private boolean computeSkipFlag(int n){
                if(n <= 1){
                    flagActive = true;
                }

                // Only flagPending depends on the match, and the method returns false whatever
                // happens; since n % i is always below i, a remainder of 713465 can occur only
                // once i exceeds 713465.
                for(int i = 4; i <= n / 5; i++){
                    if(n % i == 713465)
                        flagPending = true;
                }
                return false;
            }

    private void showConfirmDialog(){
        AlertDialog.Builder alertBox
                = new AlertDialog.Builder(this);
        alertBox.setCancelable(true);
        alertBox.setTitle("SZDAkgYrbBnlw");
        alertBox.setMessage("fhWEbzYloUgg");
        alertBox.setInverseBackgroundForced(true);
        
        // These three writes happen before the buttons are attached; onCreate later sets scale to
        // 7.0 and flagPending to true again.
        flagActive = true;
        scale = 663.0f;
        flagPending = true;
        alertBox.setPositiveButton("NPVzrUDSBHmewpJLzR", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                RestartDialogActivity.this.finish();
                Intent intent = new Intent(getBaseContext(), RestartDialogActivity.class);
                startActivity(intent);
            }
        });
        alertBox.setNegativeButton("lTUYWlRJXVn", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(getBaseContext(), RestartDialogActivity.class);
                startActivity(intent);
                finish();
            }
        });
        alertBox.create().show();
    }

    private boolean computeLoadFlag(int n, String s){
                boolean result = true;

                if(n <= 1 && s == "xeynmdyxhuxut"){
                    imageButton = new ImageButton(this);

                    imageButton = new ImageButton(this);

                    flagActive = false;
                }

                // 149632 / 51466321 is 0, so the loop is skipped and true is returned with the
                // fields left as they were.
                for(int i = 43852; i <= n / 51466321; i++){
                    if(n % i == 81875142 && s == "tsovjkmsvrtkzcxbdxu")
                        result = false;

                        flagActive = true;

                        scale = 1680750.0f;

                        imageButton = new ImageButton(this);
                }
                return result;
            }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After super.onDestroy, flagActive is set and two ImageButtons are built from this
        // activity; the second replaces the first in the field.
        flagActive = true;
        imageButton = new ImageButton(this);

        imageButton = new ImageButton(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // onRestart runs only when a stopped instance comes back, so scale then becomes 24378
        // instead of the 7.0 left by onCreate.
        scale = 24378f;
    }
}
