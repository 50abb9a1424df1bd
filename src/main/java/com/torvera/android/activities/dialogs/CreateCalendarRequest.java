/*
 * Sends one POST to the user's cooked_recipes path with recipe_id and date as its JSON body,
 * passing itself so that the CalendarRequest callbacks receive the reply.
 */
package com.torvera.android.activities.dialogs;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.models.UserId;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marks the recipe as cooked on the day (yyyy-MM-dd): a new entry of the user's my-calendar.
 */
final class CreateCalendarRequest extends CalendarRequest {
    private final ApiClient apiClient;
    private final int recipeId;
    private final UserId userId;
    private final String date;

    CreateCalendarRequest(ApiClient apiClient, int recipeId, UserId userId, String date) {
        this.apiClient = apiClient;
        this.recipeId = recipeId;
        this.userId = userId;
        this.date = date;
    }

    @Override
    void send() {
        JSONObject params = new JSONObject();
        try {
            params.put("recipe_id", recipeId).put("date", date);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // The path embeds userId through its toString(), so that string form decides the URL.
        apiClient.post("/v1/users/" + userId + "/cooked_recipes", params, this);
    }
}
