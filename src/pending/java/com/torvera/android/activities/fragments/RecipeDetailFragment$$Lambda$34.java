/*
 * Action1 for Throwables: it casts each value and forwards it, with the captured fragment, to the
 * static access$5700. A value that is not a Throwable fails the cast.
 */
package com.torvera.android.activities.fragments;

import rx.functions.Action1;

final class RecipeDetailFragment$$Lambda$34 implements Action1 {
    private final RecipeDetailFragment arg$1;

    private RecipeDetailFragment$$Lambda$34(RecipeDetailFragment recipeDetailFragment) {
        this.arg$1 = recipeDetailFragment;
    }

    public static Action1 lambdaFactory$(RecipeDetailFragment recipeDetailFragment) {
        return new RecipeDetailFragment$$Lambda$34(recipeDetailFragment);
    }

    @Override
    public void call(Object obj) {
        RecipeDetailFragment.access$5700(this.arg$1, (Throwable) obj);
    }
}
