/*
 * Fetches, adds and deletes a user's visited recipes through the ApiClient get, post and delete
 * calls. Each method creates an ApiRequest, passes it to the callback along with the listener, and
 * returns it to the caller.
 */
package com.torvera.android.activities.api;

import com.torvera.android.activities.models.User;
import com.torvera.android.commons.exceptions.TorveraRuntimeException;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitedApiClient {
    public static final String TAG = VisitedApiClient.class.getSimpleName();

    public static ApiRequest fetchVisited(ApiClient client, VisitedUrlProvider urlProvider, final FetchVisitedListener listener) {
        ApiRequest apiRequest = new ApiRequest();
        client.get(urlProvider.getUrl(), new FetchVisitedCallback(listener, apiRequest));
        return apiRequest;
    }

    public static ApiRequest addVisitedRecipe(ApiClient client, User user, int recipeId, AddVisitedRecipeListener listener) {
        // Posts a JSON body such as {"recipe_id": 42}; a JSONException from put is rethrown
        // unchecked as a TorveraRuntimeException.
        final String path = "/v1/users/" + user.getId() + "/visited_recipes";
        JSONObject params = new JSONObject();
        try {
            params.put("recipe_id", recipeId);
        } catch (JSONException e) {
            throw new TorveraRuntimeException(e);
        }
        ApiRequest apiRequest = new ApiRequest();
        client.post(path, params, new AddVisitedRecipeCallback(listener, apiRequest));
        return apiRequest;
    }

    public static ApiRequest deleteVisitedRecipe(ApiClient client, User user, int recipeId, DeleteVisitedRecipeListener listener) {
        // The path joins the user and recipe ids, so user 7 and recipe 42 give
        // /v1/visited_recipes/7_42.
        final String path = "/v1/visited_recipes/" + user.getId() + "_" + recipeId;

        ApiRequest apiRequest = new ApiRequest();
        client.delete(path, new DeleteVisitedRecipeCallback(listener, apiRequest));
        return apiRequest;
    }
}
