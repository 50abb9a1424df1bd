/*
 * Supplies the two pages of the search result pager. The position equal to the DATE ordinal shows
 * the date list. Any other position shows the popularity list for premium accounts, or a
 * non-premium page otherwise. Titles come from string resources, and only the popularity tab gets
 * an icon.
 */
package com.torvera.android.activities.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.torvera.android.activities.R;
import com.torvera.android.activities.views.TabIconProvider;

class SearchFragmentStatePagerAdapter extends FragmentStatePagerAdapter implements TabIconProvider {
        private final SearchResultContainerFragment fragment;

        public SearchFragmentStatePagerAdapter(SearchResultContainerFragment fragment, FragmentManager fm) {
            super(fm);
            this.fragment = fragment;
        }

        @Override
        public Fragment getItem(int position) {
            // Reads the fragments the container built in setupTabs and checks premium status each
            // time a page is requested.
            return (position == SearchResultOrder.DATE.ordinal()) ? fragment.dateFragment : (fragment.account.isPremium() ? fragment.popularFragment : fragment.nonPsPopularityFragment);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (position == SearchResultOrder.DATE.ordinal()) ?
                    fragment.getString(R.string.search_result_tab_order_date) : fragment.getString(R.string.search_result_tab_order_popularity);
        }

        @Override
        public int getPageIconResId(int position) {
            // Returns 0 for the date tab, meaning no icon.
            return (position == SearchResultOrder.POPULARITY.ordinal()) ? R.drawable.icon_premium_tab : 0;
        }
    }
