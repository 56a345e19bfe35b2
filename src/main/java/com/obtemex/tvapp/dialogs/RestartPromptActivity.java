package com.obtemex.tvapp.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.obtemex.tvapp.R;

// Диалог подтверждения действий пользователя
public class RestartPromptActivity extends AppCompatActivity
{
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
        setContentView(R.layout.lwundfqilaipnfjnuudak);

        // With these arguments checkReady gives true, checkActive false and checkLoaded false. The
        // fields set afterwards override what the helpers stored.
        this.flagReady = this.checkReady(8);
        this.showRestartDialog();
        this.flagActive = this.checkActive(6, "eTzHcJNepxhqbLMwtOY");
        this.showConfirmDialog();
        this.flagLoaded = this.checkLoaded(949);
        this.flagVisible = true;
        this.cardView = new CardView(this);
        this.counter = 59984;
        this.frameLayout = new FrameLayout(this);
    }

    /**
     * Only level <= 1 or a loop match makes this false. The loop needs level >= 2629552 (4412 *
     * 596). With 8, 8 / 596 = 0, so true is returned.
     */
    private boolean checkReady(int level) {
        boolean z = true;

        if (level <= 1)
        {
            this.flagVisible = true;
            this.frameLayout = new FrameLayout(this);
            this.cardView = new CardView(this);
            z = false;
        }

        for (int i = 4412; i <= level / 596; i++)
        {
            if (level % i == 2156)
            {
                this.cardView = new CardView(this);
                this.flagVisible = false;
                z = false;
            }

        }

        return z;
    }

    // Отображение диалога, кнопки которого перезапускают этот экран
    private void showRestartDialog()
    {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setTitle("ksVpJkynfcwnVJKArPqg");
        dialogBuilder.setMessage("NNPndYTEXnRhoOWV");
        dialogBuilder.setInverseBackgroundForced(true);

        this.counter = 3;
        this.cardView = new CardView(this);
        // Positive finishes before starting and negative starts before finishing. Both leave one
        // fresh instance of the running class.
        dialogBuilder.setPositiveButton("NzZZGxzJskORMMU", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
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
                Intent it = new Intent(getBaseContext(), RestartPromptActivity.this.getClass());
                startActivity(it);
                finish();
            }
        });

        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
    }

    /**
     * Only level <= 1 with a matching mode makes this true. The loop branch can never be taken,
     * because i is at most 2571836 (Integer.MAX_VALUE / 835), so level % i never reaches 12844375.
     */
    private boolean checkActive(int level, String mode) {
        boolean z = false;

        if (level <= 1 && mode == "gxyzzbriaddvhfcv")
        {
            this.frameLayout = new FrameLayout(this);
            this.counter = 14363291;
            z = true;
        }
        for (int i = 1884; i <= level / 835; i++)
        {
            if (level % i == 12844375 && mode == "cdjgnbghgxb")
            {
                z = true;
            }

            this.flagVisible = false;
        }

        return z;
    }

    // Отображение диалога, кнопки которого перезапускают этот экран
    private void showConfirmDialog()
    {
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
     * Always returns false. With 949 the loop runs for i = 7..19 (949 / 49 = 19). A remainder of
     * 527 needs i above 527, so counter and flagVisible keep their values.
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
}
