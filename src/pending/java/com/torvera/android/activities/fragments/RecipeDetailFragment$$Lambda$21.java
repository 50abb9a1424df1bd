/*
 * Click listener that pairs a fragment with one RecipePrecautionaryNote at creation. On each click
 * it forwards the fragment, that note and the clicked view to the static access$4500.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.models.RecipePrecautionaryNote;

final class RecipeDetailFragment$$Lambda$21 implements View.OnClickListener {
    private final RecipeDetailFragment arg$1;
    /**
     * Final and set once in the constructor, so showing a different note needs a new listener from
     * lambdaFactory$.
     */
    private final RecipePrecautionaryNote arg$2;

    private RecipeDetailFragment$$Lambda$21(RecipeDetailFragment recipeDetailFragment, RecipePrecautionaryNote recipePrecautionaryNote) {
        this.arg$1 = recipeDetailFragment;
        this.arg$2 = recipePrecautionaryNote;
    }

    /**
     * Each call makes a fresh instance.
     */
    public static View.OnClickListener lambdaFactory$(RecipeDetailFragment recipeDetailFragment, RecipePrecautionaryNote recipePrecautionaryNote) {
        return new RecipeDetailFragment$$Lambda$21(recipeDetailFragment, recipePrecautionaryNote);
    }

    @Override
    public void onClick(View view) {
        RecipeDetailFragment.access$4500(this.arg$1, this.arg$2, view);
    }
}
