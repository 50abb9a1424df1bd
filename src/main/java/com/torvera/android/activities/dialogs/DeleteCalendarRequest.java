package com.torvera.android.activities.dialogs;

import com.torvera.android.activities.api.ApiClient;

/**
 * Removes a my-calendar entry: the recipe is no longer marked as cooked on that day.
 */
final class DeleteCalendarRequest extends CalendarRequest {
    private final ApiClient apiClient;
    private final int cookedRecipeId;

    DeleteCalendarRequest(ApiClient apiClient, int cookedRecipeId) {
        this.apiClient = apiClient;
        this.cookedRecipeId = cookedRecipeId;
    }

    @Override
    void send() {
        apiClient.delete("/v1/cooked_recipes/" + cookedRecipeId, this);
    }
}
