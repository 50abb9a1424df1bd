/*
 * Supplies the child fragments, titles and tab icons for Bookmark2Fragment's pager, indexed 0
 * recipes, 1 root categories and 2 bookmark tags. Titles come from the host fragment's string
 * resources, and the tab 1 icon depends on the host's preference manager, so the adapter needs its
 * host to stay attached.
 */
package com.torvera.android.activities.fragments;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.torvera.android.activities.R;
import com.torvera.android.activities.models.BookmarkTag;
import com.torvera.android.activities.views.TabIconProvider;

class Bookmark2FragmentStatePagerAdapter extends FragmentStatePagerAdapter implements TabIconProvider {

    final Bookmark2Fragment bookmark2Fragment;
    private Bookmark2RecipesFragment recipesFragment;
    private Bookmark2RootCategoriesFragment rootCategoriesFragment;
    private Bookmark2BookmarkTagsFragment bookmarkTagsFragment;

    /**
     * All three fragments are created here up front, and getItem returns these same instances
     * rather than new ones; only the recipes fragment receives the tag.
     */
    public Bookmark2FragmentStatePagerAdapter(Bookmark2Fragment bookmark2Fragment, FragmentManager fm, BookmarkTag bookmarkTag) {
        super(fm);
        this.bookmark2Fragment = bookmark2Fragment;
        recipesFragment = Bookmark2RecipesFragment.newInstance(bookmarkTag);
        rootCategoriesFragment = Bookmark2RootCategoriesFragment.newInstance();
        bookmarkTagsFragment = Bookmark2BookmarkTagsFragment.newInstance();
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return recipesFragment;
            case 1:
                return rootCategoriesFragment;
            case 2:
                return bookmarkTagsFragment;
        }
        // Positions outside 0 to 2 throw; getCount fixes the range at three.
        throw new IllegalArgumentException("unknown position: " + position);
    }

    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return bookmark2Fragment.getString(R.string.bookmark2_tab_recipe);
            case 1:
                return bookmark2Fragment.getString(R.string.bookmark2_tab_category);
            case 2:
                return bookmark2Fragment.getString(R.string.bookmark2_tab_bookmark_tag);
        }
        throw new IllegalArgumentException("unknown position: " + position);
    }

    @Override
    public int getPageIconResId(int position) {
        // Position 1 shows the new badge until Bookmark2Fragment marks the preference on a page
        // change; every other position, and tab 1 after that, gets 0.
        if (position == 1 && !bookmark2Fragment.torveraPreferenceManager.getBookmark2ShowedNewIconInMyFolder()) {
            return R.drawable.badge_icon_new;
        } else {
            return 0;
        }
    }
}
