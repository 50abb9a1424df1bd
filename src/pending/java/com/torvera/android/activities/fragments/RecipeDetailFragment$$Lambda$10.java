/*
 * Bridges an Rx Action1 to the fragment: each emitted value is cast to AdCreativeSet and passed
 * with the captured fragment to access$4800. A value of any other type fails the cast with
 * ClassCastException.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.adsdk.models.AdCreativeSet;

import rx.functions.Action1;

final class RecipeDetailFragment$$Lambda$10 implements Action1 {
    private final RecipeDetailFragment arg$1;

    private RecipeDetailFragment$$Lambda$10(RecipeDetailFragment recipeDetailFragment) {
        this.arg$1 = recipeDetailFragment;
    }

    public static Action1 lambdaFactory$(RecipeDetailFragment recipeDetailFragment) {
        return new RecipeDetailFragment$$Lambda$10(recipeDetailFragment);
    }

    @Override
    public void call(Object obj) {
        RecipeDetailFragment.access$4800(this.arg$1, (AdCreativeSet) obj);
    }
}
