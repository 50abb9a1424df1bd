package com.torvera.android.activities.api;

import com.torvera.android.activities.models.RecipeDetail;

/**
 * Receives the result of PickupRecipeApiClient.fetchPickupRecipe: today's pickup recipe, or the failure.
 */
public interface PickupRecipeCallback {
    void onLoad(RecipeDetail recipe);

    void onError(PickupRecipeApiClient.PickupRecipeApiClientError error);
}
