/*
 * Bridges the precautionary-note callback to Rx: success emits the RecipePrecautionaryNote, an
 * ApiClientError emits null, and both paths then call onCompleted, so exactly one item is
 * delivered.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.PrecautionaryNoteCallback;
import com.torvera.android.activities.models.RecipePrecautionaryNote;

import rx.Subscriber;

class RecipeDetailFragment$13$1 implements PrecautionaryNoteCallback {
    final RecipeDetailFragment$13 parent;
    final Subscriber subscriber;

    RecipeDetailFragment$13$1(RecipeDetailFragment$13 recipeDetailFragment$13, Subscriber subscriber) {
        this.parent = recipeDetailFragment$13;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(RecipePrecautionaryNote recipePrecautionaryNote) {
        this.subscriber.onNext(recipePrecautionaryNote);
        this.subscriber.onCompleted();
    }

    @Override
    public void onError(ApiClientError apiClientError) {
        // The ApiClientError itself is discarded here, so downstream code sees failure only as the
        // null item.
        this.subscriber.onNext(null);
        this.subscriber.onCompleted();
    }
}
