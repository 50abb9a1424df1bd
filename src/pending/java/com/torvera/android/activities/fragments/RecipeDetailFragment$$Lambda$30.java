/*
 * Action1 that casts each emitted value to Triple and passes it, with the captured fragment, to
 * the static access$4900. A value of any other type throws ClassCastException.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.commons.util.Triple;

import rx.functions.Action1;

final class RecipeDetailFragment$$Lambda$30 implements Action1 {
    private final RecipeDetailFragment arg$1;

    private RecipeDetailFragment$$Lambda$30(RecipeDetailFragment recipeDetailFragment) {
        this.arg$1 = recipeDetailFragment;
    }

    /**
     * Returns a new instance on each call.
     */
    public static Action1 lambdaFactory$(RecipeDetailFragment recipeDetailFragment) {
        return new RecipeDetailFragment$$Lambda$30(recipeDetailFragment);
    }

    @Override
    public void call(Object obj) {
        RecipeDetailFragment.access$4900(this.arg$1, (Triple) obj);
    }
}
