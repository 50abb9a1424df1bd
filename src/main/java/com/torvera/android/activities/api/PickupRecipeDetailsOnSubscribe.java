/*
 * Runs as the subscribe action of an Observable: each subscription sends GET /v1/pickup_recipes
 * with every field and a cropped image size, decodes the body as a list of RecipeEntity converted
 * to RecipeDetail, then emits that list and completes, or fails with PickupRecipeApiClientError.
 */
package com.torvera.android.activities.api;

import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.activities.utils.EntityUtils;
import com.torvera.android.commons.pantry.entities.RecipeEntity;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Fetches the pickup recipes (with their videos) for each subscriber and emits the list once.
 */
class PickupRecipeDetailsOnSubscribe implements Observable.OnSubscribe<List<RecipeDetail>> {
    private final PickupRecipeApiClient apiClient;
    private final ApiClient client;
    private final int imageWidth;
    private final int imageHeight;

    PickupRecipeDetailsOnSubscribe(PickupRecipeApiClient apiClient, ApiClient client, int imageWidth, int imageHeight) {
        this.apiClient = apiClient;
        this.client = client;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    public void call(final Subscriber<? super List<RecipeDetail>> subscriber) {
        // The size goes straight into the URL: 320 by 240 gives image_size[recipe]=320x240c, the
        // same form RequestParamsBuilder writes.
        client.get("/v1/pickup_recipes?fields=*&image_size[recipe]=" + imageWidth + "x" + imageHeight + "c", new ResponseListener() {
            @Override
            public void onResponse(PantryResponse response) {
                // Completion follows the one emission, so subscribers see exactly one list; an
                // error answer emits nothing before failing.
                subscriber.onNext(RecipeDetail.entityToModel(EntityUtils.entitiesFromJson(response.getBody(), RecipeEntity.class)));
                subscriber.onCompleted();
            }

            @Override
            public void onErrorResponse(PantryResponse response) {
                subscriber.onError(new PickupRecipeApiClient.PickupRecipeApiClientError(response));
            }
        });
    }
}
