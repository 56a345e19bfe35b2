/*
 * Hosts a screen where a bottom navigation bar drives one of two pagers with three pages, chosen
 * by Constant.rtlMode, and a toolbar whose title and view-type buttons follow the current page.
 * onCreate sets up ads, preferences and views, then runs startup extras: an immediate update
 * check, a counted in-app review prompt, an optional licence check and opening a URL carried by a
 * notification intent. The fields hold views and helpers that the listeners registered here read
 * later, so initView must run before the other setup steps. Back presses return to the first page
 * before the exit logic runs.
 */
package com.obtemex.tvapp.postdetail;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.obtemex.tvapp.database.prefs.AppPreferences;
import com.obtemex.tvapp.favorite.db.AppDatabase;
import com.obtemex.tvapp.favorite.db.FavoriteDao;
import com.obtemex.tvapp.R;
import com.obtemex.tvapp.utils.Constant;
import com.obtemex.tvapp.utils.RtlViewPager;
import com.obtemex.tvapp.utils.Tools;
import com.obtemex.tvapp.utils.NavigationPages;
import com.obtemex.tvapp.utils.AdManager;
import com.obtemex.tvapp.channellist.TypeListAdapter;
import com.obtemex.tvapp.models.AppConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MainActivity extends AppCompatActivity {

    public final static String TAG = "nSKufUPvRNyBW";

    /**
     * The bottom-navigation item checked by the last page change. It stays null until the first
     * change, which is why onPageSelected then unchecks item 0 instead.
     */
    MenuItem prevMenuItem;
    ViewPager viewPager;
    RtlViewPager viewPagerRtl;
    CoordinatorLayout parentView;
    BottomNavigationView bottomNavigationView;

    TextView toolbar_title;
    ImageButton btnSearch;
    ImageView btnMoreOptions, btnChannelViewType, btnCategoryViewType;

    // press again to close app.
    private long exitTime = 0;
    /**
     * Non-null from showBottomSheetExitDialog until the sheet is dismissed. The sheet's buttons
     * read it at click time, so it is already set whenever one of them fires.
     */
    private BottomSheetDialog mBottomSheetDialog;
    AppPreferences sharedPref;
    FavoriteDao db;
    /**
     * The first stored AppConfig, or null when none is stored. handleExitRequest checks for null
     * before reading its exit-dialog flag, and verifyApp reads its protection flag and licence
     * key.
     */
    AppConfig apps;
    AdManager adsManager;

    private AppUpdateManager appUpdateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tools.getTheme(this);
        setContentView(R.layout.sprifvsn);
        Tools.setNavigation(this);

        db = AppDatabase.getDb(this).get();
        sharedPref = new AppPreferences(this);

        // The ad network is initialised and consent updated before any banner or interstitial load
        // is requested. The home banner is later destroyed through updateBannerAd and requested
        // again in onResume.
        adsManager = new AdManager(this);  // init ad manager
        adsManager.initAdNetwork();
        adsManager.updateGdprConsent();
        adsManager.loadBannerAd(Constant.show_banner_ad_home);
        adsManager.loadInterstitialAd(Constant.show_interstitial_ad_channel_list, Constant.interstitial_ad_interval);

        // Created before checkUpdate runs below; startUpdateFlow also uses it.
        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());

        // init view
        initView();
        // initView has to come first, because these setup steps dereference the views it looks up
        // and handleExitRequest and verifyApp read the config it loads.
        setupBottomNavigation();
        requestNotificationPermission();
        setupToolbar();

        // extras operations
        checkUpdate();
        inAppReview();
        verifyApp();
        notificationOpenHandler();
    }

    private void initView() {
        // Only the first stored config is used. With a null or empty list, apps stays null.
        List<AppConfig> apps_ = sharedPref.getAppsList();
        if (apps_ != null && apps_.size() > 0) {
            apps = apps_.get(0);
        }

        parentView = findViewById(R.id.parent_view);
        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setText(getString(R.string.app_name));

        bottomNavigationView = findViewById(R.id.navigation);
        viewPager = findViewById(R.id.view_pager);
        viewPagerRtl = findViewById(R.id.view_pager_rtl);

        btnSearch = findViewById(R.id.btn_search);
        btnMoreOptions = findViewById(R.id.btn_more_options);
        btnChannelViewType = findViewById(R.id.btn_channel_view_type);
        btnCategoryViewType = findViewById(R.id.btn_category_view_type);
    }

    private void setupToolbar() {
        // The toolbar's own title is left empty. The visible title is toolbar_title, which the
        // page listeners rewrite.
        Tools.setupToolbar(this, findViewById(R.id.kxmamkncefdlrnxck), "", false);
        onToolbarIconClicked();

        // theme changing tweaks
        if (sharedPref.getIsDarkTheme()) {
            // Only the dark theme forces the title white; in the light theme the title keeps its
            // layout colour. btnMoreOptions is tinted in neither theme.
            toolbar_title.setTextColor(ContextCompat.getColor(this, R.color.color_white));
            btnSearch.setColorFilter(ContextCompat.getColor(this, R.color.color_dark_icon), PorterDuff.Mode.SRC_IN);
            btnChannelViewType.setColorFilter(ContextCompat.getColor(this, R.color.color_dark_icon), PorterDuff.Mode.SRC_IN);
            btnCategoryViewType.setColorFilter(ContextCompat.getColor(this, R.color.color_dark_icon), PorterDuff.Mode.SRC_IN);
        } else {
            btnSearch.setColorFilter(ContextCompat.getColor(this, R.color.color_light_icon), PorterDuff.Mode.SRC_IN);
            btnChannelViewType.setColorFilter(ContextCompat.getColor(this, R.color.color_light_icon), PorterDuff.Mode.SRC_IN);
            btnCategoryViewType.setColorFilter(ContextCompat.getColor(this, R.color.color_light_icon), PorterDuff.Mode.SRC_IN);
        }
    }

    private void setupBottomNavigation() {
        // Clearing first keeps the menu to exactly the items of R.menu.main. onPageSelected uses
        // getItem(position), so the menu's item order must match the pager's page order 0 to 2.
        bottomNavigationView.getMenu().clear();
        bottomNavigationView.inflateMenu(R.menu.main);
        bottomNavigationView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);

        if (sharedPref.getIsDarkTheme()) {
            bottomNavigationView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_dark_bottom_navigation));
        } else {
            bottomNavigationView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_light_bottom_navigation));
        }

        setupViewPager(viewPager, viewPagerRtl);
    }

    private void setupViewPager(final ViewPager viewPager, RtlViewPager viewPagerRtl) {
        // Only one pager gets an adapter and is shown, chosen by Constant.rtlMode; the other is
        // set to GONE. The two branches are otherwise identical, so a change to one must be
        // mirrored in the other.
        if (Constant.rtlMode) {
            viewPagerRtl.setAdapter(new NavigationPages.BottomNavigationAdapter(getSupportFragmentManager()));
            // Keeps up to three pages on each side of the current one alive, so none of the three
            // tabs mapped here has its page destroyed on switching.
            viewPagerRtl.setOffscreenPageLimit(3);
            // Tapping a tab only moves the pager. Returning false leaves the item unchecked here,
            // and onPageSelected does the checking, so the tab state follows the page shown.
            // Unknown ids fall back to page 0.
            bottomNavigationView.setOnItemSelectedListener(item -> {
                int itemId = item.getItemId();
                if (itemId == R.id.navigation_home) {
                    viewPagerRtl.setCurrentItem(0);
                } else if (itemId == R.id.navigation_category) {
                    viewPagerRtl.setCurrentItem(1);
                } else if (itemId == R.id.navigation_favorite) {
                    viewPagerRtl.setCurrentItem(2);
                } else {
                    viewPagerRtl.setCurrentItem(0);
                }
                return false;
            });

            viewPagerRtl.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Unchecks the previous tab, or item 0 before any page change, then checks the
                    // tab at position. Example: going from page 0 to 2 unchecks home, checks
                    // favourites, shows the favourites title and hides both view-type buttons.
                    if (prevMenuItem != null) {
                        prevMenuItem.setChecked(false);
                    } else {
                        bottomNavigationView.getMenu().getItem(0).setChecked(false);
                    }
                    bottomNavigationView.getMenu().getItem(position).setChecked(true);
                    prevMenuItem = bottomNavigationView.getMenu().getItem(position);

                    // Reads the pager's current item rather than position. Page 0 shows the
                    // channel view-type button, page 1 the category one and page 2 neither; any
                    // other index is treated like page 0.
                    int currentItem = viewPagerRtl.getCurrentItem();
                    if (currentItem == 0) {
                        toolbar_title.setText(getResources().getString(R.string.app_name));
                        btnChannelViewType.setVisibility(View.VISIBLE);
                        btnCategoryViewType.setVisibility(View.GONE);
                    } else if (currentItem == 1) {
                        toolbar_title.setText(getResources().getString(R.string.bpvkjlfo));
                        btnChannelViewType.setVisibility(View.GONE);
                        btnCategoryViewType.setVisibility(View.VISIBLE);
                    } else if (currentItem == 2) {
                        toolbar_title.setText(getResources().getString(R.string.ivnipjdbnyrbsv));
                        btnChannelViewType.setVisibility(View.GONE);
                        btnCategoryViewType.setVisibility(View.GONE);
                    } else {
                        toolbar_title.setText(getResources().getString(R.string.app_name));
                        btnChannelViewType.setVisibility(View.VISIBLE);
                        btnCategoryViewType.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // hide/show viewPager
            viewPager.setVisibility(View.GONE);
            viewPagerRtl.setVisibility(View.VISIBLE);

        } else {
            // Same wiring as the RTL branch, using the standard ViewPager.
            viewPager.setAdapter(new NavigationPages.BottomNavigationAdapter(getSupportFragmentManager()));
            viewPager.setOffscreenPageLimit(3);
            bottomNavigationView.setOnItemSelectedListener(item -> {
                int itemId = item.getItemId();
                if (itemId == R.id.navigation_home) {
                    viewPager.setCurrentItem(0);
                } else if (itemId == R.id.navigation_category) {
                    viewPager.setCurrentItem(1);
                } else if (itemId == R.id.navigation_favorite) {
                    viewPager.setCurrentItem(2);
                } else {
                    viewPager.setCurrentItem(0);
                }
                return false;
            });

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (prevMenuItem != null) {
                        prevMenuItem.setChecked(false);
                    } else {
                        bottomNavigationView.getMenu().getItem(0).setChecked(false);
                    }
                    bottomNavigationView.getMenu().getItem(position).setChecked(true);
                    prevMenuItem = bottomNavigationView.getMenu().getItem(position);

                    int currentItem = viewPager.getCurrentItem();
                    if (currentItem == 0) {
                        toolbar_title.setText(getResources().getString(R.string.app_name));
                        btnChannelViewType.setVisibility(View.VISIBLE);
                        btnCategoryViewType.setVisibility(View.GONE);
                    } else if (currentItem == 1) {
                        toolbar_title.setText(getResources().getString(R.string.bpvkjlfo));
                        btnChannelViewType.setVisibility(View.GONE);
                        btnCategoryViewType.setVisibility(View.VISIBLE);
                    } else if (currentItem == 2) {
                        toolbar_title.setText(getResources().getString(R.string.ivnipjdbnyrbsv));
                        btnChannelViewType.setVisibility(View.GONE);
                        btnCategoryViewType.setVisibility(View.GONE);
                    } else {
                        toolbar_title.setText(getResources().getString(R.string.app_name));
                        btnChannelViewType.setVisibility(View.VISIBLE);
                        btnCategoryViewType.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // hide/show viewPagerRtl
            viewPager.setVisibility(View.VISIBLE);
            viewPagerRtl.setVisibility(View.GONE);
        }
    }

    private void onToolbarIconClicked() {
        // Opening search also destroys the home banner through updateBannerAd; onResume requests
        // it again on return.
        btnSearch.setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), SearchActivity.class));
            updateBannerAd();
        });

        btnMoreOptions.setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), SettingsTabsActivity.class));
        });

        // channel type layout icon
        if (sharedPref.getChannelColumnPosition() == 0) {
            btnChannelViewType.setImageResource(R.drawable.ic_view_list);
        } else if (sharedPref.getChannelColumnPosition() == 1) {
            btnChannelViewType.setImageResource(R.drawable.ic_view_grid_2);
        } else if (sharedPref.getChannelColumnPosition() == 2) {
            btnChannelViewType.setImageResource(R.drawable.ic_view_grid_3);
        }
        // The dialog style follows the theme. The dialog itself is built by
        // Tools.changeChannelViewType.
        btnChannelViewType.setOnClickListener(view -> {
            if (sharedPref.getIsDarkTheme()) {
                Tools.changeChannelViewType(this, R.style.RoundedMaterialAlertDialogDark);
            } else {
                Tools.changeChannelViewType(this, R.style.RoundedMaterialAlertDialogLight);
            }
        });

        // category type layout icon
        if (sharedPref.getCategoryColumnPosition() == 0) {
            btnCategoryViewType.setImageResource(R.drawable.ic_view_list);
        } else if (sharedPref.getCategoryColumnPosition() == 1) {
            btnCategoryViewType.setImageResource(R.drawable.ic_view_grid_2);
        } else if (sharedPref.getCategoryColumnPosition() == 2) {
            btnCategoryViewType.setImageResource(R.drawable.ic_view_grid_3);
        }
        // The category dialog is built in this class by changeCategoryViewType, using the same
        // theme choice.
        btnCategoryViewType.setOnClickListener(view -> {
            if (sharedPref.getIsDarkTheme()) {
                changeCategoryViewType(R.style.RoundedMaterialAlertDialogDark);
            } else {
                changeCategoryViewType(R.style.RoundedMaterialAlertDialogLight);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // On any page but the first, Back animates to page 0 instead of leaving. Only from page 0
        // does handleExitRequest run.
        if (Constant.rtlMode) {
            if (viewPagerRtl.getCurrentItem() != 0) {
                viewPagerRtl.setCurrentItem(0, true);
            } else {
                handleExitRequest();
            }
        } else {
            if (viewPager.getCurrentItem() != 0) {
                viewPager.setCurrentItem(0, true);
            } else {
                handleExitRequest();
            }
        }
    }

    public void handleExitRequest() {
        // enable_exit_dialog selects the bottom sheet; otherwise, or with no stored config, a second
        // back press within 2000 ms exits.
        if (apps != null && apps.enable_exit_dialog) {
            showBottomSheetExitDialog();
        } else {
            // exitTime starts at 0, so the first press always shows the hint. Example: a press at
            // t shows the message and stores t; a press at t+1500 exits; one at t+2500 shows the
            // message again and restarts the window.
            if ((System.currentTimeMillis() - exitTime) > Constant.TWO_SECONDS_MS) {
                showMessage(getString(R.string.qhhychndavql));
                exitTime = System.currentTimeMillis();
            } else {
                // Exiting runs the base back handling, destroys the home banner and clears
                // Constant.isAppOpen.
                super.onBackPressed();
                updateBannerAd();
                Constant.isAppOpen = false;
            }
        }
    }

    private void showBottomSheetExitDialog() {
        // Inflated without a parent because it becomes the dialog's content view below.
        View view = getLayoutInflater().inflate(R.layout.dvegahezvxsxoghus, null);

        FrameLayout bottom_sheet = view.findViewById(R.id.bottom_sheet);
        Button btn_rate = view.findViewById(R.id.btn_rate);
        Button btn_share = view.findViewById(R.id.sduczwnf);
        Button btn_exit = view.findViewById(R.id.btn_exit);

        if (sharedPref.getIsDarkTheme()) {
            bottom_sheet.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_dark));
        } else {
            bottom_sheet.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_default));
        }

        // Tries the store app's market URI first and falls back to the web store page when no
        // activity can handle it. The sheet is dismissed on both paths.
        btn_rate.setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.obtemex.tvapp")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.obtemex.tvapp")));
            }
            mBottomSheetDialog.dismiss();
        });

        btn_share.setOnClickListener(v -> {
            Tools.sharePost(MainActivity.this, getString(R.string.app_name));
            mBottomSheetDialog.dismiss();
        });

        btn_exit.setOnClickListener(v -> {
            // Calls the base back handling directly, so this class's override is skipped: there is
            // no page check and no second-press hint.
            super.onBackPressed();
            updateBannerAd();
            Constant.isAppOpen = false;
            mBottomSheetDialog.dismiss();
        });

        /*
        RTL support (Right to left)
         */
        if (Constant.rtlMode) {
            // One of four sheet styles is picked from RTL mode and the dark-theme setting.
            if (sharedPref.getIsDarkTheme()) {
                mBottomSheetDialog = new BottomSheetDialog(this, R.style.SheetDialogDarkRtl);
            } else {
                mBottomSheetDialog = new BottomSheetDialog(this, R.style.SheetDialogLightRtl);
            }
        } else {
            if (sharedPref.getIsDarkTheme()) {
                mBottomSheetDialog = new BottomSheetDialog(this, R.style.SheetDialogDark);
            } else {
                mBottomSheetDialog = new BottomSheetDialog(this, R.style.SheetDialogLight);
            }
        }

        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
        // The listener is attached after show(). It clears the field whichever button or gesture
        // closes the sheet.
        mBottomSheetDialog.setOnDismissListener(dialog -> mBottomSheetDialog = null);
    }

    @Override
    public void onResume() {
        // The home banner is requested on every resume, which restores it after updateBannerAd
        // destroyed it when search was opened.
        adsManager.loadIronSourceBanner(Constant.show_banner_ad_home);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Marks the app as closed and destroys the home banner before the base teardown.
        Constant.isAppOpen = false;
        updateBannerAd();
        super.onDestroy();
    }

    @Override
    public AssetManager getAssets() {
        // Returns the asset manager of this activity's Resources, so asset lookups go through the
        // same Resources object the activity uses.
        return getResources().getAssets();
    }

    public void showMessage(String message) {
        // The snackbar anchors to parentView, so this must not be called before initView has
        // looked it up.
        Snackbar.make(parentView, message, Snackbar.LENGTH_SHORT).show();
    }

    public void showInterstitialAd() {
        adsManager.showInterstitialAd();
    }

    public void updateBannerAd() {
        // Despite the name, this destroys the home banner rather than reloading it.
        adsManager.destroyBannerAd(Constant.show_banner_ad_home);
    }

    /*
    Extras - In-App Review, Update, App Protection, Notification Handler & Category Dialog
    */
    private void inAppReview() {
        // Each call with a token of 3 or less only increments it; above 3, every call requests a
        // review. Example: starting from 0, calls one to four raise it to 4 and the fifth call
        // starts the review flow. Nothing here raises the token further.
        if (sharedPref.getInAppReviewToken() <= 3) {
            sharedPref.updateInAppReviewToken(sharedPref.getInAppReviewToken() + 1);
        } else {
            ReviewManager manager = ReviewManagerFactory.create(this);
            Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(task -> {
                // The review flow is launched only when the request succeeds. A failure at either
                // step is only logged.
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
                    flow.addOnFailureListener(e -> {

                    }).addOnCompleteListener(task2 -> {
                        // The flow has finished. The API does not indicate whether the user
                        // reviewed or not, or even whether the review dialog was shown. Thus, no
                        // matter the result, we continue our app flow.
                        Log.d(TAG, "In-App Review Success");
                    }).addOnFailureListener(e -> {
                        // There was some problem, log or handle the error code.
                        Log.d(TAG, "In-App Review Rating Failed");
                    });
                }
            }).addOnFailureListener(e -> {
                Log.d("In-App Review", "In-App Request Failed " + e);
            });
        }
        // Logs the token after any increment made above.
        Log.d(TAG, "in app review token : " + sharedPref.getInAppReviewToken());
    }

    private void checkUpdate() {
        // Returns a task that resolves to the current update info.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            // An available update starts only if the immediate type is allowed. An update already
            // in progress from a developer trigger is resumed without checking the allowed types.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                // Request the update.
                startUpdateFlow(appUpdateInfo);
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                startUpdateFlow(appUpdateInfo);
            }
        });
    }

    private void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
        try {
            // Request code 124 links this flow to onActivityResult. Both launch cases use the
            // IMMEDIATE type.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 124);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes are ignored here. Any result other than cancel or OK
        // shows a failure and runs the check again, which can relaunch the flow.
        if (requestCode == 124) {
            if (resultCode == RESULT_CANCELED) {
                showMessage("Update canceled");
            } else if (resultCode == RESULT_OK) {
                showMessage("Update success!");
            } else {
                showMessage("Update Failed!");
                checkUpdate();
            }
        }
    }

    private void requestNotificationPermission() {
        // The runtime notification permission exists only from API 33, so older versions skip the
        // request. Code 22 identifies this request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 22);
            }
        }
    }

    private void verifyApp() {
        // When enabled, the check uses the config's licence key, unauthorized-apps detection and
        // an allow-list of three installers. It shows failures as a dialog and saves the result
        // under the named preferences key.
        if (apps.enable_app_protection) {
            new PiracyChecker(MainActivity.this)
                    .enableGooglePlayLicensing(apps.base64_license_key)
                    .enableUnauthorizedAppsCheck()
                    .display(Display.DIALOG)
                    .enableInstallerId(InstallerID.GOOGLE_PLAY, InstallerID.AMAZON_APP_STORE, InstallerID.GALAXY_APPS)
                    .saveResultToSharedPreferences("my_app_preferences", "valid_license")
                    .start();
        }
    }

    private void notificationOpenHandler() {
        // opened from a notification: open its url
        if (getIntent().hasExtra("id")) {
            // Only intents carrying an id extra reach here. A missing or empty url stops the
            // handling.
            String title = getIntent().getStringExtra("title");
            String url = getIntent().getStringExtra("url");

            if (url == null || url.equals("")) {
                return;
            }
            Intent intent;
            // Store links open in whatever activity handles ACTION_VIEW. Any other URL opens in
            // WebViewActivity with the notification's title.
            if (url.contains("play.google.com")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            } else {
                // open url in a webview
                intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("url", url);
            }
            startActivity(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu; the toolbar's own buttons stand in for one.
        return true;
    }

    private void changeCategoryViewType(int theme) {
        // The dialog cannot be cancelled, so it closes only through its buttons. On confirm,
        // Constant.selectedCategoryPosition is stored only if it differs from the saved position,
        // and recreate() rebuilds the activity so the new column setting takes effect. An
        // unchanged choice just dismisses the dialog.
        AlertDialog dialog = new MaterialAlertDialogBuilder(this, theme)
                .setView(R.layout.ulzhwosz).setCancelable(false)
                .setPositiveButton(R.string.vbdguoxerbxcrzc, (dialogInterface, which) -> {
                    if (sharedPref.getCategoryColumnPosition() != Constant.selectedCategoryPosition) {
                        sharedPref.setCategoryColumnPosition(Constant.selectedCategoryPosition);
                        recreate();
                    }
                    dialogInterface.dismiss();
                }).setNegativeButton(R.string.qusiedjmaucpruxsf, (dialogInterface, which) -> dialogInterface.dismiss()).show();
        // Views are looked up after show(), because the dialog's content exists only once it is
        // shown. The three options are listed in column-position order, 0 to 2.
        TextView dialogTitle = dialog.findViewById(R.id.dialog_title);
        dialogTitle.setText(getString(R.string.wuzdvuvzsvy));
        String[] category_col_list = new String[]{getString(R.string.ganoboaporswouaob), getString(R.string.efbqxukz), getString(R.string.cnxcchtyxg)};
        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view_type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        TypeListAdapter typeListAdapter = new TypeListAdapter(this, new ArrayList<>());
        typeListAdapter.setListData(Arrays.asList(category_col_list));
        recyclerView.setAdapter(typeListAdapter);

        // Scroll to the desired position and programmatically select the item
        recyclerView.postDelayed(() -> Objects.requireNonNull(recyclerView.findViewHolderForAdapterPosition(sharedPref.getCategoryColumnPosition())).itemView.performClick(), 0);
    }
}
