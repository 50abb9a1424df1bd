/*
 * Adapts a RecipeDetailFragment to ItemClickListener. The factory captures the fragment, and each
 * item click passes that fragment, the clicked view and its int position to the static
 * access$4100.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.tools.ItemClickListener;

final class RecipeDetailFragment$$Lambda$1 implements ItemClickListener {
    private final RecipeDetailFragment arg$1;

    private RecipeDetailFragment$$Lambda$1(RecipeDetailFragment recipeDetailFragment) {
        this.arg$1 = recipeDetailFragment;
    }

    /**
     * Builds a new listener on each call, each bound to the given fragment.
     */
    public static ItemClickListener lambdaFactory$(RecipeDetailFragment recipeDetailFragment) {
        return new RecipeDetailFragment$$Lambda$1(recipeDetailFragment);
    }

    @Override
    public void onItemClick(View view, int i) {
        RecipeDetailFragment.access$4100(this.arg$1, view, i);
    }
}
