/*
 * Click listener that holds both the fragment and one RecipeDetail captured by create; each click
 * calls startRecipeEdit with that same RecipeDetail and the clicked View.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.models.RecipeDetail;

final class RecipeDetailFragment$$Lambda$7 implements View.OnClickListener {
    private final RecipeDetailFragment arg$1;
    /**
     * Fixed at creation, so a later click edits the detail captured then, even if the fragment has
     * since loaded another.
     */
    private final RecipeDetail arg$2;

    private RecipeDetailFragment$$Lambda$7(RecipeDetailFragment recipeDetailFragment, RecipeDetail recipeDetail) {
        this.arg$1 = recipeDetailFragment;
        this.arg$2 = recipeDetail;
    }

    public static View.OnClickListener create(RecipeDetailFragment recipeDetailFragment, RecipeDetail recipeDetail) {
        return new RecipeDetailFragment$$Lambda$7(recipeDetailFragment, recipeDetail);
    }

    @Override
    public void onClick(View view) {
        this.arg$1.startRecipeEdit(this.arg$2, view);
    }
}
