/*
 * Plays the video whose URL arrives as an intent extra, applying the saved theme first and
 * optionally locking the screen to landscape. Standard play, pause and seek controls are attached
 * to the video view.
 */
package com.obtemex.tvapp.postdetail;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.obtemex.tvapp.R;
import com.obtemex.tvapp.utils.Constant;
import com.obtemex.tvapp.utils.Tools;

/**
 * Plays the "video_url" extra in a VideoView with the platform's media controls.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Constant.isLandscapeMode is shared static state that is read on every creation. When it
        // is set, the screen follows the sensor between the two landscape orientations.
        if (Constant.isLandscapeMode) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        Tools.getTheme(this);
        setContentView(R.layout.activity_video_player);

        VideoView videoView = findViewById(R.id.video_view);
        MediaController mediaController = new MediaController(this);
        // The controller positions its bar relative to the video view.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video_url")));
        // VideoView records the start request and begins playback once the source is prepared.
        videoView.start();
    }
}
