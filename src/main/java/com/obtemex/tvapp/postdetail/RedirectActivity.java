/*
 * Puts up a fixed layout whose single button passes the URL from the launching intent to any app
 * that handles ACTION_VIEW; the activity does nothing else.
 */
package com.obtemex.tvapp.postdetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.obtemex.tvapp.R;
import com.obtemex.tvapp.utils.Tools;

/**
 * Shown when the config's status is "0": a message and a button that opens the "redirect_url"
 * extra.
 */
public class RedirectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.getTheme(this);
        setContentView(R.layout.activity_redirect);

        // The extra is read once here and captured by the click lambda, so a later setIntent call
        // does not change where the button leads.
        String redirectUrl = getIntent().getStringExtra("redirect_url");
        Button btnRedirect = findViewById(R.id.btn_redirect);
        btnRedirect.setOnClickListener(view ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl))));
    }
}
