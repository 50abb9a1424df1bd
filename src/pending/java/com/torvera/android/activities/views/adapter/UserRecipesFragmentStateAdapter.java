/*
 * Supplies ViewPager2 pages for a user's recipes. With shouldOpenOwnRecipeList set it yields two
 * pages, published then draft, each given the keyword; otherwise it yields one published list
 * built from userId and keyword. createFragment and getItemCount read the same final flag, so the
 * page count and the valid positions stay in step.
 */
package com.torvera.android.activities.views.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torvera.android.activities.fragments.UserDraftRecipeListFragment;
import com.torvera.android.activities.fragments.UserPublishedRecipeListFragment;
import com.torvera.android.activities.models.UserId;

public class UserRecipesFragmentStateAdapter extends FragmentStateAdapter {

    private final UserId userId;
    private final String keyword;
    private final boolean shouldOpenOwnRecipeList;

    public UserRecipesFragmentStateAdapter(Fragment fragment, UserId userId, String keyword, boolean shouldOpenOwnRecipeList) {
        super(fragment);
        this.userId = userId;
        this.keyword = keyword;
        this.shouldOpenOwnRecipeList = shouldOpenOwnRecipeList;
    }

    @Override
    public Fragment createFragment(int position) {
        // In this branch userId is not used; only the keyword reaches the new fragments.
        if (shouldOpenOwnRecipeList) {
            switch (position) {
                case 0:
                    return UserPublishedRecipeListFragment.newInstance(keyword);
                case 1:
                    return UserDraftRecipeListFragment.newInstance(keyword);
                default:
                    // Only reached for a position past the two counted pages, for example position
                    // 2, which getItemCount never reports.
                    throw new IllegalArgumentException("Can't initialize fragment with " + position + ".");
            }
        } else {
            // Position is ignored here, because getItemCount reports just one page in this mode.
            return UserPublishedRecipeListFragment.newInstance(userId, keyword);
        }
    }

    @Override
    public int getItemCount() {
        return shouldOpenOwnRecipeList ? 2 : 1;
    }
}
