/*
 * Click listener that binds a fragment to one RecipeDetail when it is created. Each later click
 * calls onFeedbackClick on that fragment with the same detail and the clicked view.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.models.RecipeDetail;

final class RecipeDetailFragment$$Lambda$15 implements View.OnClickListener {
    private final RecipeDetailFragment arg$1;
    /**
     * Final, so every click reports the detail captured at creation, not one looked up at click
     * time.
     */
    private final RecipeDetail arg$2;

    private RecipeDetailFragment$$Lambda$15(RecipeDetailFragment recipeDetailFragment, RecipeDetail recipeDetail) {
        this.arg$1 = recipeDetailFragment;
        this.arg$2 = recipeDetail;
    }

    public static View.OnClickListener lambdaFactory$(RecipeDetailFragment recipeDetailFragment, RecipeDetail recipeDetail) {
        return new RecipeDetailFragment$$Lambda$15(recipeDetailFragment, recipeDetail);
    }

    @Override
    public void onClick(View view) {
        this.arg$1.onFeedbackClick(this.arg$2, view);
    }
}
