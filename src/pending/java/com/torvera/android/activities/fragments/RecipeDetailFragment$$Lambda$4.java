/*
 * ActionCallback bound to a fragment. When onDismiss fires, it calls handleDialogDismiss on that
 * fragment.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.dialogs.ActionCallback;

final class RecipeDetailFragment$$Lambda$4 implements ActionCallback {
    /**
     * Holds the fragment for as long as this callback is kept.
     */
    private final RecipeDetailFragment arg$1;

    private RecipeDetailFragment$$Lambda$4(RecipeDetailFragment recipeDetailFragment) {
        this.arg$1 = recipeDetailFragment;
    }

    public static ActionCallback lambdaFactory$(RecipeDetailFragment recipeDetailFragment) {
        return new RecipeDetailFragment$$Lambda$4(recipeDetailFragment);
    }

    @Override
    public void onDismiss() {
        this.arg$1.handleDialogDismiss();
    }
}
