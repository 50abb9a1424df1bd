/*
 * Fetches the recipe's precautionary note on demand: nothing is requested until a subscriber
 * arrives, then call passes the fragment's apiClient and recipeId to
 * PrecautionaryNoteApiClient.fetch with a RecipeDetailFragment$13$1 callback.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.api.PrecautionaryNoteApiClient;
import com.torvera.android.activities.models.RecipePrecautionaryNote;

import rx.Observable;
import rx.Subscriber;

class RecipeDetailFragment$13 implements Observable.OnSubscribe<RecipePrecautionaryNote> {
    final RecipeDetailFragment fragment;

    RecipeDetailFragment$13(RecipeDetailFragment recipeDetailFragment) {
        this.fragment = recipeDetailFragment;
    }

    @Override
    public void call(Subscriber<? super RecipePrecautionaryNote> subscriber) {
        PrecautionaryNoteApiClient.fetch(this.fragment.apiClient, this.fragment.recipeId, new RecipeDetailFragment$13$1(this, subscriber));
    }
}
