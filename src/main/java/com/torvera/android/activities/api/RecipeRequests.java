package com.torvera.android.activities.api;

import com.torvera.android.activities.network.garage.legacy.ResponseListener;

/**
 * Requests for sets of recipes.
 */
public final class RecipeRequests {

    private RecipeRequests() {
    }

    /** The recipe set picked for the day (/v1/recipe_sets with the pickup flag), answered to the listener. */
    public static void fetchPickupRecipeSet(ApiClient apiClient, RequestParams params, ResponseListener listener) {
        apiClient.get("/v1/recipe_sets", params.getQueryParams(), listener);
    }
}
