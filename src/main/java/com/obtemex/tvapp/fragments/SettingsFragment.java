/*
 * Binds two controls to AppPreferences. One is a switch that stores the theme choice and recreates
 * the host activity. The other is a button that opens WebViewActivity at the privacy policy URL of
 * the first cached app config; when no app config is cached, that button does nothing.
 */
package com.obtemex.tvapp.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.obtemex.tvapp.database.prefs.AppPreferences;
import com.obtemex.tvapp.R;
import com.obtemex.tvapp.postdetail.WebViewActivity;
import com.obtemex.tvapp.models.AppConfig;

import java.util.List;

/**
 * The settings page of SettingsTabsActivity: the dark theme switch and the privacy policy link.
 */
public class SettingsFragment extends Fragment {

    View rootView;
    Activity activity;
    AppPreferences sharedPref;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        this.activity = (Activity) ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        sharedPref = new AppPreferences(activity);
        initView();
        return rootView;
    }

    private void initView() {
        SwitchMaterial switchTheme = rootView.findViewById(R.id.switch_theme);
        // Checked before the listener is set, so showing the saved state does not recreate.
        switchTheme.setChecked(sharedPref.getIsDarkTheme());
        switchTheme.setOnCheckedChangeListener((buttonView, isChecked) -> {
            sharedPref.setIsDarkTheme(isChecked);
            // The setting is written before the host is recreated, so the rebuilt activity can
            // read the new value.
            activity.recreate();
        });

        rootView.findViewById(R.id.btn_privacy_policy).setOnClickListener(view -> {
            List<AppConfig> apps = sharedPref.getAppsList();
            if (apps != null && apps.size() > 0) {
                // The title and the URL travel as plain string extras named title and url.
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("title", getString(R.string.screens_privacy_policy));
                intent.putExtra("url", apps.get(0).privacy_policy_url);
                startActivity(intent);
            }
        });
    }
}
