/*
 * Turns an ActionCallback into a call on one bound fragment: create fixes the fragment, and every
 * onAction invokes its startPostRecipeActivity with no arguments.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.dialogs.ActionCallback;

final class RecipeDetailFragment$$Lambda$6 implements ActionCallback {
    private final RecipeDetailFragment arg$1;

    private RecipeDetailFragment$$Lambda$6(RecipeDetailFragment recipeDetailFragment) {
        this.arg$1 = recipeDetailFragment;
    }

    public static ActionCallback create(RecipeDetailFragment recipeDetailFragment) {
        return new RecipeDetailFragment$$Lambda$6(recipeDetailFragment);
    }

    @Override
    public void onAction() {
        this.arg$1.startPostRecipeActivity();
    }
}
