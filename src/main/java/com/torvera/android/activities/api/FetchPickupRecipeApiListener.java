/*
 * Bridges the legacy ResponseListener to a PickupRecipeCallback: a success body is read as one
 * RecipeEntity and converted to a RecipeDetail, and an error answer reaches the callback wrapped
 * in PickupRecipeApiClientError.
 */
package com.torvera.android.activities.api;

import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.activities.utils.EntityUtils;
import com.torvera.android.commons.pantry.entities.RecipeEntity;

/**
 * Turns the answer of /v1/pickup_recipe into today's pickup recipe for the callback.
 */
class FetchPickupRecipeApiListener implements ResponseListener {
    private final PickupRecipeCallback listener;

    FetchPickupRecipeApiListener(PickupRecipeCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(PantryResponse response) {
        // The body must hold a single recipe object, not a list; the conversion runs on whichever
        // thread delivers the response.
        listener.onLoad(RecipeDetail.entityToModel(EntityUtils.entityFromJson(response.getBody(), RecipeEntity.class)));
    }

    @Override
    public void onErrorResponse(PantryResponse response) {
        listener.onError(new PickupRecipeApiClient.PickupRecipeApiClientError(response));
    }
}
