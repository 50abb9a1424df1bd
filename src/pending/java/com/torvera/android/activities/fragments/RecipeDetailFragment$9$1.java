/*
 * Emits the list of creatives for the recipe placement as a single item, then completes; on
 * ApiClientError it emits null and completes.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.api.ApiCallback;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.adsdk.models.AdCreativeSet;
import com.torvera.android.commons.utils.Logger;

import java.util.List;

import rx.Subscriber;

class RecipeDetailFragment$9$1 implements ApiCallback {
    final RecipeDetailFragment$9 parent;
    final Subscriber subscriber;

    RecipeDetailFragment$9$1(RecipeDetailFragment$9 recipeDetailFragment$9, Subscriber subscriber) {
        this.parent = recipeDetailFragment$9;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(AdCreativeSet adCreativeSet) {
        List creatives = adCreativeSet.getCreatives();
        if (!creatives.isEmpty()) {
            // The count is logged only when at least one creative arrived; an empty list is still
            // emitted unchanged.
            Logger.info("tie up num", ":" + creatives.size());
        }
        this.subscriber.onNext(creatives);
        this.subscriber.onCompleted();
    }

    @Override
    public void onError(ApiClientError apiClientError) {
        // Null here means the request failed, as distinct from an empty list on success.
        this.subscriber.onNext(null);
        this.subscriber.onCompleted();
    }
}
