/*
 * Long-click listener whose result comes straight from RecipeDetailFragment.access$6500, called
 * with the captured fragment and the pressed view.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

final class RecipeDetailFragment$$Lambda$20 implements View.OnLongClickListener {
    private final RecipeDetailFragment arg$1;

    private RecipeDetailFragment$$Lambda$20(RecipeDetailFragment recipeDetailFragment) {
        this.arg$1 = recipeDetailFragment;
    }

    public static View.OnLongClickListener lambdaFactory$(RecipeDetailFragment recipeDetailFragment) {
        return new RecipeDetailFragment$$Lambda$20(recipeDetailFragment);
    }

    @Override
    public boolean onLongClick(View view) {
        // Under View.OnLongClickListener, true marks the long click as consumed, while false lets
        // it fall through.
        return RecipeDetailFragment.access$6500(this.arg$1, view);
    }
}
