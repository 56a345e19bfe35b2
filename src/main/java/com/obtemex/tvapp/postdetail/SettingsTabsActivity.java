/*
 * Shows two swipeable tabs under a toolbar that has an up arrow: settings first, then more apps.
 * onCreate applies the saved theme before it inflates the layout. It then gives the pager an
 * adapter that builds each tab's fragment on demand. Finally it binds the tab strip to the pager,
 * so the strip takes its tab titles from the adapter's getPageTitle. Pressing the up arrow
 * finishes the screen.
 */
package com.obtemex.tvapp.postdetail;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obtemex.tvapp.R;
import com.obtemex.tvapp.fragments.MoreAppsFragment;
import com.obtemex.tvapp.fragments.SettingsFragment;
import com.obtemex.tvapp.utils.Tools;

/**
 * Two tabs: the settings page and the more-apps page.
 */
public class SettingsTabsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView, because views inflated afterwards take
        // their styles from the theme in force at that moment.
        Tools.getTheme(this);
        setContentView(R.layout.activity_settings_tabs);

        Tools.setupToolbar(this, findViewById(R.id.toolbar), getString(R.string.screens_settings_title), true);

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new SettingsPagerAdapter(getSupportFragmentManager()));
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // setupWithViewPager creates one tab per adapter page and keeps tab taps and swipes in
        // step with each other.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow, which the true passed to setupToolbar
        // enables. Returning true marks the event as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class SettingsPagerAdapter extends FragmentPagerAdapter {

        SettingsPagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page's fragment reaches the resumed state, and
            // its neighbours stay merely started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 yields the more-apps page, so with getCount fixed at 2
            // this covers position 1.
            if (position == 0) {
                return new SettingsFragment();
            }
            return new MoreAppsFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return getString(R.string.screens_tab_settings);
            }
            return getString(R.string.screens_tab_more_apps);
        }
    }
}
