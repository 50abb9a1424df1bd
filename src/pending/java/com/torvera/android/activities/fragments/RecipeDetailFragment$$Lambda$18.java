/*
 * Click listener holding a RecipeDetailFragment. Each click passes that fragment and the clicked
 * view to the static access$5900.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

final class RecipeDetailFragment$$Lambda$18 implements View.OnClickListener {
    private final RecipeDetailFragment arg$1;

    private RecipeDetailFragment$$Lambda$18(RecipeDetailFragment recipeDetailFragment) {
        this.arg$1 = recipeDetailFragment;
    }

    /**
     * Returns a new listener on each call, each bound to the given fragment.
     */
    public static View.OnClickListener lambdaFactory$(RecipeDetailFragment recipeDetailFragment) {
        return new RecipeDetailFragment$$Lambda$18(recipeDetailFragment);
    }

    @Override
    public void onClick(View view) {
        RecipeDetailFragment.access$5900(this.arg$1, view);
    }
}
