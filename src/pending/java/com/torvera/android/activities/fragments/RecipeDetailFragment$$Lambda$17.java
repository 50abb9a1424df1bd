/*
 * Click listener that binds a fragment and a Video when it is created. Each click forwards the
 * fragment, that Video and the clicked view to the static access$4700.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.models.Video;

final class RecipeDetailFragment$$Lambda$17 implements View.OnClickListener {
    private final RecipeDetailFragment arg$1;
    /**
     * Captured once and final, so every click refers to the same Video object.
     */
    private final Video arg$2;

    private RecipeDetailFragment$$Lambda$17(RecipeDetailFragment recipeDetailFragment, Video video) {
        this.arg$1 = recipeDetailFragment;
        this.arg$2 = video;
    }

    public static View.OnClickListener lambdaFactory$(RecipeDetailFragment recipeDetailFragment, Video video) {
        return new RecipeDetailFragment$$Lambda$17(recipeDetailFragment, video);
    }

    @Override
    public void onClick(View view) {
        RecipeDetailFragment.access$4700(this.arg$1, this.arg$2, view);
    }
}
