/*
 * Click listener that binds a fragment to one RecipeDetail when it is created. Each later click
 * calls onShareClick on that fragment with the same detail and the clicked view.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.models.RecipeDetail;

final class RecipeDetailFragment$$Lambda$22 implements View.OnClickListener {
    private final RecipeDetailFragment arg$1;
    /**
     * Final, so every click shares the detail captured at creation, not one looked up at click
     * time.
     */
    private final RecipeDetail arg$2;

    private RecipeDetailFragment$$Lambda$22(RecipeDetailFragment recipeDetailFragment, RecipeDetail recipeDetail) {
        this.arg$1 = recipeDetailFragment;
        this.arg$2 = recipeDetail;
    }

    public static View.OnClickListener lambdaFactory$(RecipeDetailFragment recipeDetailFragment, RecipeDetail recipeDetail) {
        return new RecipeDetailFragment$$Lambda$22(recipeDetailFragment, recipeDetail);
    }

    @Override
    public void onClick(View view) {
        this.arg$1.onShareClick(this.arg$2, view);
    }
}
