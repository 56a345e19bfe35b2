/*
 * Plays a YouTube link by extracting the video id from the "video_url" extra and loading the
 * matching embed page in a WebView with JavaScript enabled. getVideoId is static, so it needs no
 * activity instance to extract an id.
 */
package com.obtemex.tvapp.postdetail;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.obtemex.tvapp.R;
import com.obtemex.tvapp.utils.Constant;
import com.obtemex.tvapp.utils.Tools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plays the YouTube link of the "video_url" extra through the embed page in a WebView.
 */
public class YoutubePlayerActivity extends AppCompatActivity {

    /**
     * Group 1 captures the id, which is the run of characters after the matched marker up to the
     * next ?, &, # or /. For a link ending in watch?v=abc123&t=5, the match is at ?v= and the
     * result is abc123.
     */
    private static final Pattern VIDEO_ID = Pattern.compile("(?:youtu\\.be/|[?&]v=|/(?:live|embed|shorts)/)([^?&#/]+)");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Constant.isLandscapeMode) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        Tools.getTheme(this);
        setContentView(R.layout.activity_youtube_player);

        WebView webView = findViewById(R.id.web_view);
        // The embed player needs JavaScript.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // When no id is found, the empty string is appended and the bare embed path is loaded.
        webView.loadUrl("https://www.youtube.com/embed/" + getVideoId(getIntent().getStringExtra("video_url")));
    }

    /**
     * The id from youtu.be/<id>, ?v=<id> (also &v=<id>), /live/<id>, /embed/<id> or /shorts/<id>;
     * empty when the url has none of them.
     */
    public static String getVideoId(String url) {
        Matcher matcher = VIDEO_ID.matcher(url);
        // find returns the first match anywhere in the string, so when several markers appear the
        // earliest one wins.
        if (matcher.find()) {
            return matcher.group(1);
        }
        return "";
    }
}
