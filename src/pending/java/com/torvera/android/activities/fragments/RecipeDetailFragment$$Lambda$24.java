/*
 * Runnable that passes the captured fragment and RecipeDetailEvent to the static access$4200 when
 * it is run. Nothing happens until a caller runs it, so the event is handled at that later time.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.events.RecipeDetailEvent;

final class RecipeDetailFragment$$Lambda$24 implements Runnable {
    private final RecipeDetailFragment arg$1;
    /**
     * Held until run, and the same event object is passed on every run.
     */
    private final RecipeDetailEvent arg$2;

    private RecipeDetailFragment$$Lambda$24(RecipeDetailFragment recipeDetailFragment, RecipeDetailEvent recipeDetailEvent) {
        this.arg$1 = recipeDetailFragment;
        this.arg$2 = recipeDetailEvent;
    }

    public static Runnable lambdaFactory$(RecipeDetailFragment recipeDetailFragment, RecipeDetailEvent recipeDetailEvent) {
        return new RecipeDetailFragment$$Lambda$24(recipeDetailFragment, recipeDetailEvent);
    }

    @Override
    public void run() {
        RecipeDetailFragment.access$4200(this.arg$1, this.arg$2);
    }
}
