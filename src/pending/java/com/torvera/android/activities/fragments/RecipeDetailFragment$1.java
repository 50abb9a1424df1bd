/*
 * Exposes the fragment's scrollView position through ScrollPositionAccessor, reading the
 * scrollView field on every call rather than capturing it, so both methods act on whatever view
 * the field holds at that moment.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.commons.utils.ScrollPositionAccessor;

class RecipeDetailFragment$1 implements ScrollPositionAccessor {
    final RecipeDetailFragment fragment;

    RecipeDetailFragment$1(RecipeDetailFragment recipeDetailFragment) {
        this.fragment = recipeDetailFragment;
    }

    @Override
    public int getScrollY() {
        return this.fragment.scrollView.getScrollY();
    }

    @Override
    public void scrollTo(int x, int y) {
        this.fragment.scrollView.scrollTo(x, y);
    }
}
