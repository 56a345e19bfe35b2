/*
 * Supplies the fragments behind a three-page pager, mapping positions 0, 1 and 2 to a post,
 * category and channel list fragment.
 */
package com.obtemex.tvapp.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obtemex.tvapp.fragments.PostFragment;
import com.obtemex.tvapp.fragments.CategoryFragment;
import com.obtemex.tvapp.fragments.ChannelListFragment;

public class NavigationPages {

    public static final int PAGE_COUNT = 3;

    public static class BottomNavigationAdapter extends FragmentPagerAdapter {

        public BottomNavigationAdapter(FragmentManager fm) {
            // With this behavior only the visible fragment reaches the resumed state; the
            // neighbouring pages stay started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new PostFragment();

                case 1:
                    return new CategoryFragment();

                case 2:
                    return new ChannelListFragment();

                default:
                    // Any other position yields null, so PAGE_COUNT must stay equal to the number
                    // of cases.
                    return null;
            }
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }
    }
}
