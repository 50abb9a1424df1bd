/*
 * Turns the callback-based in-house ad result into one emission on the Rx subscriber: success
 * yields the first Creative, or null for an empty list, an error yields null, and both paths then
 * complete the stream.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.api.ApiCallback;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.adsdk.models.AdCreativeSet;
import com.torvera.android.adsdk.models.Creative;

import java.util.List;

import rx.Subscriber;

class RecipeDetailFragment$10$1 implements ApiCallback {
    final RecipeDetailFragment$10 parent;
    final Subscriber subscriber;

    RecipeDetailFragment$10$1(RecipeDetailFragment$10 recipeDetailFragment$10, Subscriber subscriber) {
        this.parent = recipeDetailFragment$10;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(AdCreativeSet adCreativeSet) {
        List<Creative> creatives = adCreativeSet.getCreatives();
        // Only the first creative is shown
        Creative creative = !creatives.isEmpty() ? creatives.get(0) : null;
        this.subscriber.onNext(creative);
        this.subscriber.onCompleted();
    }

    @Override
    public void onError(ApiClientError apiClientError) {
        // Errors are not passed on through onError; a null item followed by onCompleted is the
        // only failure signal, so subscribers must treat null as no ad.
        this.subscriber.onNext(null);
        this.subscriber.onCompleted();
    }
}
