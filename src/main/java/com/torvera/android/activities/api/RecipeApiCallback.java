/*
 * Three outcomes of a recipe update reach this callback: the updated recipe, an API error, or a
 * failed bitmap load.
 */
package com.torvera.android.activities.api;

import com.torvera.android.activities.exceptions.BitmapLoadFailedException;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.pantryman.ApiError;

/**
 * Receives the answer of RecipeApiClient.updateRecipe on the main thread.
 */
public interface RecipeApiCallback {
    void onSuccess(RecipeDetail recipeDetail);

    void onApiError(ApiError apiError);

    void onBitmapLoadFailed(BitmapLoadFailedException exception);
}
