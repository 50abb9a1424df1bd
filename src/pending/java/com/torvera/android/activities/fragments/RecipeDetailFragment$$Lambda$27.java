/*
 * Click listener that binds a fragment and one Step when it is created. Each click forwards the
 * fragment, that Step and the clicked view to the static access$4600.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.models.Step;

final class RecipeDetailFragment$$Lambda$27 implements View.OnClickListener {
    private final RecipeDetailFragment arg$1;
    /**
     * Final, so a listener serves only the Step it was built with.
     */
    private final Step arg$2;

    private RecipeDetailFragment$$Lambda$27(RecipeDetailFragment recipeDetailFragment, Step step) {
        this.arg$1 = recipeDetailFragment;
        this.arg$2 = step;
    }

    public static View.OnClickListener lambdaFactory$(RecipeDetailFragment recipeDetailFragment, Step step) {
        return new RecipeDetailFragment$$Lambda$27(recipeDetailFragment, step);
    }

    @Override
    public void onClick(View view) {
        RecipeDetailFragment.access$4600(this.arg$1, this.arg$2, view);
    }
}
