/*
 * Gives a ViewPager2 a fixed number of pages, fixed when the adapter is built, each page a
 * DailyAccessRankingFragment created for its own position.
 */
package com.torvera.android.activities.views;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torvera.android.activities.fragments.DailyAccessRankingFragment;

/**
 * One DailyAccessRankingFragment page per ranking category; the page's position selects its list.
 */
public class DailyAccessRankingFragmentAdapter extends FragmentStateAdapter {
    private final int count;

    public DailyAccessRankingFragmentAdapter(@NonNull Fragment fragment, int count) {
        super(fragment);
        this.count = count;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // FragmentStateAdapter calls this when a page first needs a fragment; the position is
        // passed unchanged, so page 0 gets index 0.
        return DailyAccessRankingFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return count;
    }
}
