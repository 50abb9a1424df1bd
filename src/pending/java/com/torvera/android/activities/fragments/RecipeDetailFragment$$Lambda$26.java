/*
 * Click listener that binds a fragment to one RecipeDetail when it is created. Each click forwards
 * the fragment, that detail and the clicked view to the static access$6600.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.models.RecipeDetail;

final class RecipeDetailFragment$$Lambda$26 implements View.OnClickListener {
    private final RecipeDetailFragment arg$1;
    /**
     * Final, so every click uses the detail captured at creation, not one looked up at click time.
     */
    private final RecipeDetail arg$2;

    private RecipeDetailFragment$$Lambda$26(RecipeDetailFragment recipeDetailFragment, RecipeDetail recipeDetail) {
        this.arg$1 = recipeDetailFragment;
        this.arg$2 = recipeDetail;
    }

    public static View.OnClickListener lambdaFactory$(RecipeDetailFragment recipeDetailFragment, RecipeDetail recipeDetail) {
        return new RecipeDetailFragment$$Lambda$26(recipeDetailFragment, recipeDetail);
    }

    @Override
    public void onClick(View view) {
        RecipeDetailFragment.access$6600(this.arg$1, this.arg$2, view);
    }
}
