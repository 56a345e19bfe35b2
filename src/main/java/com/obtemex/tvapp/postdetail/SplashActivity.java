/*
 * Shows the splash screen, then loads the remote app configuration and chooses the next screen
 * from it. onCreate sets the theme, view and splash image, starts the ad network and, when the
 * start-up open ad is enabled, waits two seconds and tries to show it, with requestConfig as its
 * completion callback. requestConfig reads the config address from a string resource, and
 * requestAPI fetches it asynchronously with Retrofit. On success, displayApiResults saves every
 * list to preferences and opens either RedirectActivity or MainActivity. On failure, MainActivity
 * opens directly.
 */
package com.obtemex.tvapp.postdetail;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.obtemex.tvapp.database.prefs.AppPreferences;
import com.obtemex.tvapp.R;
import com.obtemex.tvapp.utils.AdManager;
import com.obtemex.tvapp.utils.Constant;
import com.obtemex.tvapp.utils.Tools;
import com.obtemex.tvapp.callbacks.ConfigResponse;
import com.obtemex.tvapp.rests.RestAdapter;
import com.obtemex.tvapp.models.AppConfig;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    public static final String TAG = "SplashActivity";

    /**
     * First entry of the fetched apps list; set only in displayApiResults.
     */
    AppConfig apps;
    ImageView imgSplash;
    AppPreferences sharedPref;
    AdManager adsManager;
    /**
     * Holds the config request built in requestAPI, which picks one of two endpoints.
     */
    Call<ConfigResponse> callbackConfigCall = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.getTheme(this);
        setContentView(R.layout.jwtmqpjsznez);

        Tools.setNavigation(this);

        sharedPref = new AppPreferences(this);
        imgSplash = findViewById(R.id.img_splash);

        // Picks the splash image matching the saved theme choice, so the image fits the theme
        // applied just above.
        if (sharedPref.getIsDarkTheme()) {
            imgSplash.setImageResource(R.drawable.bg_splash_dark);
        } else {
            imgSplash.setImageResource(R.drawable.bg_splash_default);
        }

        adsManager = new AdManager(this);
        adsManager.initAdNetwork();

        // The open ad is tried only when both flags allow it; otherwise the config request starts
        // at once.
        if (Constant.show_open_ad_on_app_start && Constant.ad_status.equals("1")) {
            // The cast below requires the Application class to be AdApplication, or the delayed
            // task throws ClassCastException.
            Application application = getApplication();
            new Handler().postDelayed(() -> {
                switch (Constant.main_ad) {
                    case "admob":
                        // A unit id of "0" means no open ad unit for this network, so the ad is
                        // skipped and config is requested directly; each network case follows the
                        // same rule.
                        if(!Constant.admob_app_open_unit_id.equals("0")) {
                            ((AdApplication) application).showAdIfAvailable(SplashActivity.this, this::requestConfig);
                        } else {
                            requestConfig();
                        }
                        break;
                    case "applovin":
                    case "applovin_max":
                        if(!Constant.applovin_open_ad_unit_id.equals("0")) {
                            ((AdApplication) application).showAdIfAvailable(SplashActivity.this, this::requestConfig);
                        } else {
                            requestConfig();
                        }
                        break;
                    case "google_ad_manager":
                        if(!Constant.ad_manager_app_open_unit_id.equals("0")) {
                            ((AdApplication) application).showAdIfAvailable(SplashActivity.this, this::requestConfig);
                        } else {
                            requestConfig();
                        }
                        break;
                    // An unknown main_ad value shows no ad.
                    default:
                        requestConfig();
                        break;
                }
            }, Constant.TWO_SECONDS_MS);
        } else {
            requestConfig();
        }
    }

    private void requestConfig() {
        // the decoded key holds the config location and the expected application id
        String decodeJson = Tools.decodeJson(getString(R.string.ktatisijpokea));
        // The decoded string must contain the separator, otherwise data[1] throws
        // ArrayIndexOutOfBoundsException.
        String[] data = decodeJson.split("_applicationId_");
        String apiId = data[0];
        String applicationId = data[1];
        if (applicationId.equals("com.obtemex.tvapp")) {
            requestAPI(apiId);
        } else {
            new MaterialAlertDialogBuilder(this)
                    .setTitle("Error")
                    .setMessage("Whoops! invalid key or applicationId, please check your configuration")
                    .setPositiveButton(getString(R.string.vbdguoxerbxcrzc), (dialog, which) -> finish())
                    .setCancelable(false)
                    .show();
        }
    }

    private void requestAPI(String apiId) {
        // A full URL is either a Drive link or a direct JSON URL; any other value is treated as a
        // bare Drive file id.
        if (apiId.startsWith("http://") || apiId.startsWith("https://")) {
            if (apiId.contains("https://drive.google.com")) {
                List<String> items = Arrays.asList(
                        apiId.replace("https://", "")
                                .replace("http://", "")
                                .split("/"));
                apiId = items.get(3);
                callbackConfigCall = RestAdapter.createApi().getDriveJsonFileId(apiId);
            } else {
                callbackConfigCall = RestAdapter.createApi().getJsonUrl(apiId);
            }
        } else {
            callbackConfigCall = RestAdapter.createApi().getDriveJsonFileId(apiId);
        }

        callbackConfigCall.enqueue(new Callback<ConfigResponse>() {
            @Override
            public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {
                ConfigResponse resp = response.body();
                if (resp != null) {
                    // When VPN access is disabled and a VPN is active, only the warning dialog
                    // shows and no next screen opens.
                    if (resp.apps.get(0).enable_vpn_access) {
                        displayApiResults(resp);
                    } else {
                        if (Tools.isVpnConnectionAvailable()) {
                            Tools.showWarningDialog(SplashActivity.this, getString(R.string.lnjlxlkpkefaazl), getString(R.string.wbwosalgizbat));
                        } else {
                            displayApiResults(resp);
                        }
                    }
                    Log.d(TAG, "request config success");
                } else {
                    // An error status or an empty body opens MainActivity like a network failure.
                    startMainActivity();
                    Log.d(TAG, "request config failed : " + response.code());
                }

            }

            @Override
            public void onFailure(Call<ConfigResponse> call, Throwable t) {
                startMainActivity();
                Log.d(TAG, "request config failed : " + t.getMessage());
            }
        });
    }

    private void displayApiResults(ConfigResponse resp) {
        // save to prefs
        sharedPref.saveAppsList(resp.apps);
        sharedPref.saveAdList(resp.ads);
        sharedPref.saveCategoryList(resp.categories);
        sharedPref.savePostList(resp.channels);
        sharedPref.saveMoreAppsList(resp.more_apps);

        apps = resp.apps.get(0);
        // Status "0" sends the user to RedirectActivity with the config's redirect URL and closes
        // the splash; any other status opens MainActivity.
        if (apps.status.equals("0")) {
            Intent intent = new Intent(getApplicationContext(), RedirectActivity.class);
            intent.putExtra("redirect_url", resp.apps.get(0).redirect_url);
            startActivity(intent);
            finish();
        } else {
            startMainActivity();
        }

        // These global flags are copied from the first app entry on both navigation paths.
        Constant.rtlMode =  apps.enable_rtl_mode;
        Constant.defaultDarkTheme = apps.enable_dark_mode_as_default_theme;
        Constant.isLandscapeMode = apps.landscape_mode_as_default_player_orientation;
    }

    private void startMainActivity() {
        Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(mainIntent);

        // The splash finishes two seconds after MainActivity is started, rather than right away.
        new Handler().postDelayed(this::finish, Constant.TWO_SECONDS_MS);
    }
}
