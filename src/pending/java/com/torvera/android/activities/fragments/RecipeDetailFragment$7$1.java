/*
 * Delivers the recipe banner ad result as one item and then completes: the whole AdCreativeSet on
 * success, or null on ApiClientError, so downstream code must handle a null set rather than an
 * onError signal.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.api.ApiCallback;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.adsdk.models.AdCreativeSet;

import rx.Subscriber;

class RecipeDetailFragment$7$1 implements ApiCallback {
    final RecipeDetailFragment$7 parent;
    final Subscriber subscriber;

    RecipeDetailFragment$7$1(RecipeDetailFragment$7 recipeDetailFragment$7, Subscriber subscriber) {
        this.parent = recipeDetailFragment$7;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(AdCreativeSet adCreativeSet) {
        this.subscriber.onNext(adCreativeSet);
        this.subscriber.onCompleted();
    }

    @Override
    public void onError(ApiClientError apiClientError) {
        this.subscriber.onNext(null);
        this.subscriber.onCompleted();
    }
}
