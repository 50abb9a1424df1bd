/*
 * Adapts one fragment to DetailActionListener: the factory binds the fragment, and every later
 * onRefresh acts on that same fragment.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.presenter.DetailActionListener;

/**
 * Its onRefresh refreshes nothing itself. It only calls showRecommendedPremiumDialog on the
 * fragment it holds.
 */
final class RecipeDetailFragment$$Lambda$35 implements DetailActionListener {
    /**
     * Strong reference, so the fragment stays reachable while this listener is held.
     */
    private final RecipeDetailFragment arg$1;

    private RecipeDetailFragment$$Lambda$35(RecipeDetailFragment recipeDetailFragment) {
        this.arg$1 = recipeDetailFragment;
    }

    /**
     * Each call allocates a new listener, even for the same fragment.
     */
    public static DetailActionListener lambdaFactory$(RecipeDetailFragment recipeDetailFragment) {
        return new RecipeDetailFragment$$Lambda$35(recipeDetailFragment);
    }

    @Override
    public void onRefresh() {
        this.arg$1.showRecommendedPremiumDialog();
    }
}
