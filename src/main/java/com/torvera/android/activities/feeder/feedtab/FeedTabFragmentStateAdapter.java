/*
 * Supplies ViewPager2 with exactly two tab pages, building the following-users feed fragment at
 * position 0 and the general feed fragment at position 1.
 */
package com.torvera.android.activities.feeder.feedtab;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torvera.android.activities.fragments.FeedFragment;
import com.torvera.android.activities.fragments.FollowingUsersFeedFragment;

public class FeedTabFragmentStateAdapter extends FragmentStateAdapter {

    public FeedTabFragmentStateAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return FollowingUsersFeedFragment.newInstance();
            case 1:
                return FeedFragment.newInstance();
            default:
                // getItemCount limits positions to 0 and 1, so any other position that reaches
                // here throws instead of returning no fragment.
                throw new IllegalArgumentException("Can't instantiate fragment with position: " + position + ".");
        }
    }
}
