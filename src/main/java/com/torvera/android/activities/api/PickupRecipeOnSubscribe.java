/*
 * Wraps PickupRecipeApiClient.fetchPickupRecipe as an Observable subscribe action, so each
 * subscription starts one fetch with the stored client and image size and forwards the callback's
 * answer.
 */
package com.torvera.android.activities.api;

import com.torvera.android.activities.models.RecipeDetail;

import rx.Observable;
import rx.Subscriber;

/**
 * Fetches today's pickup recipe for each subscriber and emits it once.
 */
class PickupRecipeOnSubscribe implements Observable.OnSubscribe<RecipeDetail> {
    private final PickupRecipeApiClient apiClient;
    private final ApiClient client;
    private final int imageWidth;
    private final int imageHeight;

    PickupRecipeOnSubscribe(PickupRecipeApiClient apiClient, ApiClient client, int imageWidth, int imageHeight) {
        this.apiClient = apiClient;
        this.client = client;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    public void call(final Subscriber<? super RecipeDetail> subscriber) {
        apiClient.fetchPickupRecipe(client, imageWidth, imageHeight, new PickupRecipeCallback() {
            @Override
            public void onLoad(RecipeDetail recipe) {
                // onLoad becomes one emission followed by completion, and onError a failure
                // carrying the same PickupRecipeApiClientError, so nothing is emitted on failure.
                subscriber.onNext(recipe);
                subscriber.onCompleted();
            }

            @Override
            public void onError(PickupRecipeApiClient.PickupRecipeApiClientError error) {
                subscriber.onError(error);
            }
        });
    }
}
