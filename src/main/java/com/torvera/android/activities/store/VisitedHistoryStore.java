/*
 * Wraps two API client calls, one loading visited recipes and one deleting them, and turns each
 * response into a call on the caller's callback. The store holds only the client.
 */
package com.torvera.android.activities.store;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.models.VisitedHistory;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.activities.utils.EntityUtils;
import com.torvera.android.commons.pantry.entities.PantryHistoryEntity;
import com.google.inject.Inject;

/**
 * The signed-in user's visited recipes as the server keeps them, for the legacy screens; the callbacks run on the main
 * thread.
 */
public class VisitedHistoryStore {
    private final ApiClient apiClient;

    @Inject
    public VisitedHistoryStore(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /** The visited recipes, last visited first. */
    public void loadHistories(final VisitedHistoryCallback callback) {
        // The path keeps {loginUserId} as written and is handed to the client unfilled. The JSON
        // body becomes PantryHistoryEntity objects, then models. An error response gives
        // onHistoriesError with no detail.
        apiClient.get("/v1/users/{loginUserId}/visited_recipes", new ResponseListener() {
            @Override
            public void onResponse(PantryResponse response) {
                callback.onHistoriesLoaded(VisitedHistory.entityToModel(
                        EntityUtils.entitiesFromJson(response.getBody(), PantryHistoryEntity.class)));
            }

            @Override
            public void onErrorResponse(PantryResponse response) {
                callback.onHistoriesError();
            }
        });
    }

    public void delete(VisitedHistory history, final VisitedHistoryDeleteCallback callback) {
        // The path ends with the placeholder, an underscore and the recipe's id value: recipe id
        // 42 gives /v1/visited_recipes/{loginUserId}_42. Any error response becomes
        // onDeleteCancelled.
        apiClient.delete("/v1/visited_recipes/{loginUserId}_" + history.getRecipe().getId().getValue(), new ResponseListener() {
            @Override
            public void onResponse(PantryResponse response) {
                callback.onDeleted();
            }

            @Override
            public void onErrorResponse(PantryResponse response) {
                callback.onDeleteCancelled();
            }
        });
    }
}
