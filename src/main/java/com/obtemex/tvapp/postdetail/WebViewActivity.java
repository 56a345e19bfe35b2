/*
 * Opens a web page whose address and toolbar title come from the intent's "url" and "title"
 * extras. The saved theme is applied before the layout is inflated, and the toolbar's up arrow
 * closes the screen.
 */
package com.obtemex.tvapp.postdetail;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.obtemex.tvapp.R;
import com.obtemex.tvapp.utils.Tools;

/**
 * Shows the page of the "url" extra under the "title" extra.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.getTheme(this);
        setContentView(R.layout.activity_webview);

        // Passing true shows the up arrow, which onOptionsItemSelected then handles by finishing.
        Tools.setupToolbar(this, findViewById(R.id.toolbar), getIntent().getStringExtra("title"), true);

        WebView webView = findViewById(R.id.web_view);
        // The default client keeps links inside this WebView instead of handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true consumes the event so that the superclass does not act on it as well.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
