/*
 * Bridges the search bar to the fragment: onSearch hands the keyword, option and
 * DetailSearchCondition array, unchanged and in that order, to the static searchWithCondition
 * together with the bound fragment.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.tools.DetailSearchCondition;
import com.torvera.android.activities.views.components.SearchBarCallback;

final class RecipeDetailFragment$$Lambda$8 implements SearchBarCallback {
    private final RecipeDetailFragment arg$1;

    private RecipeDetailFragment$$Lambda$8(RecipeDetailFragment recipeDetailFragment) {
        this.arg$1 = recipeDetailFragment;
    }

    public static SearchBarCallback create(RecipeDetailFragment recipeDetailFragment) {
        return new RecipeDetailFragment$$Lambda$8(recipeDetailFragment);
    }

    @Override
    public void onSearch(String keyword, String option, DetailSearchCondition[] detailSearchConditionArr) {
        // Nothing is filtered or validated here, so empty keywords or a null array reach
        // searchWithCondition as given.
        RecipeDetailFragment.searchWithCondition(this.arg$1, keyword, option, detailSearchConditionArr);
    }
}
