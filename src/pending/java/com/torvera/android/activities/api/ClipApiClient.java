/*
 * Lists, adds and removes a user's recipe clips. Each method creates an ApiRequest, hands it to
 * its response listener and returns it, so the caller and the listener hold the same request
 * object. fetchClips takes its path from the ClipsRequest, while add and remove build their paths
 * from the user id.
 */
package com.torvera.android.activities.api;

import com.torvera.android.activities.models.User;
import com.torvera.android.commons.utils.LogUtils;
import com.torvera.android.pantryman.ApiError;

import org.json.JSONException;
import org.json.JSONObject;

public class ClipApiClient {
    public static final String TAG = ClipApiClient.class.getSimpleName();

    public static class ClipApiClientError extends ApiClientError {
        public ClipApiClientError(ApiError error) {
            super(error);
        }
    }

    public static ApiRequest fetchClips(ApiClient client, ClipsRequest request, ClipsCallback listener) {
        ApiRequest apiRequest = new ApiRequest();
        client.get(request.getPath(), new ClipsApiListener(listener, apiRequest));
        return apiRequest;
    }

    public static ApiRequest addClip(ApiClient client, User me, int recipeId, AddClipCallback listener) {
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("recipe_id", recipeId);
        } catch (JSONException e) {
            LogUtils.e(TAG, "", e);
        }

        ApiRequest apiRequest = new ApiRequest();
        // Adds a clip by posting {"recipe_id": id}; for example, user 42 and recipe 9 post to
        // /v1/users/42/recipe_clips.
        client.post("/v1/users/" + me.getId() + "/recipe_clips", params, new AddClipApiListener(listener, apiRequest));
        return apiRequest;
    }

    public static ApiRequest removeClip(ApiClient client, User me, int recipeId, RemoveClipCallback listener) {
        ApiRequest apiRequest = new ApiRequest();
        // Removal puts the recipe id in the path and sends no body; for example, a DELETE to
        // /v1/users/42/recipe_clips/9.
        client.delete("/v1/users/" + me.getId() + "/recipe_clips/" + recipeId, new RemoveClipApiListener(listener, apiRequest));
        return apiRequest;
    }
}
