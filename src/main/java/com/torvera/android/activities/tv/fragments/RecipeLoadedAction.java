/*
 * Works as the Rx Action1 for a loaded recipe and hands it unchanged to the fragment's
 * bindRecipeDetail.
 */
package com.torvera.android.activities.tv.fragments;

import com.torvera.android.activities.models.RecipeDetail;

import rx.functions.Action1;

/** Shows the loaded recipe on the TV recipe detail. */
class RecipeLoadedAction implements Action1<RecipeDetail> {
    private final TorveraTvRecipeDetailFragment fragment;

    RecipeLoadedAction(TorveraTvRecipeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(RecipeDetail recipe) {
        fragment.bindRecipeDetail(recipe);
    }
}
