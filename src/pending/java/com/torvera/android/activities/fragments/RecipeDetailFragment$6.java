/*
 * Callback for reporting that the recipe was visited; both outcomes only write a debug log under
 * the fragment's logTag, so success or failure never changes fragment state or the screen.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.history.VisitedHistoryCallback;
import com.torvera.android.activities.models.VisitedHistory;
import com.torvera.android.commons.utils.Logger;

class RecipeDetailFragment$6 implements VisitedHistoryCallback {
    final RecipeDetailFragment fragment;

    RecipeDetailFragment$6(RecipeDetailFragment recipeDetailFragment) {
        this.fragment = recipeDetailFragment;
    }

    @Override
    public void onSuccess(VisitedHistory visitedHistory) {
        Logger.debug(RecipeDetailFragment.logTag, "send visited success.");
    }

    @Override
    public void onFailure() {
        Logger.debug(RecipeDetailFragment.logTag, "failed sending visited.");
    }
}
