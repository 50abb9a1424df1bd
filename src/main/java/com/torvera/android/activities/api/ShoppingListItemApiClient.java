/*
 * Adds an ingredient to a user's shopping list, or sets an item's checked flag. Each method builds
 * a one-field JSON body and issues a POST or PUT. Both create an ApiRequest, pass it into their
 * response listener and return it, so the caller and the listener share the same request handle.
 */
package com.torvera.android.activities.api;

import com.torvera.android.activities.models.User;
import com.torvera.android.commons.utils.LogUtils;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingListItemApiClient {
    public static class ShoppingListItemApiClientError extends ApiClientError {
        public ShoppingListItemApiClientError(PantryResponse error) {
            super(error);
        }
    }

    static final String TAG = ShoppingListItemApiClient.class.getSimpleName();

    public static ApiRequest addItem(ApiClient client, User me, int ingredientId, AddItemCallback listener) {
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("ingredient_id", ingredientId);
        } catch (JSONException e) {
            LogUtils.e(TAG, "", e);
        }

        ApiRequest apiRequest = new ApiRequest();
        // The path is built from the user's id. For example, user 42 posts {"ingredient_id": 15}
        // to /v1/users/42/shopping_list_items.
        client.post("/v1/users/" + me.getId() + "/shopping_list_items", params, new AddItemApiListener(listener, apiRequest));
        return apiRequest;
    }

    public static ApiRequest updateChecked(ApiClient client, int itemId, boolean checked, UpdateCheckedCallback listener) {
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("checked", checked);
        } catch (JSONException e) {
            LogUtils.e(TAG, "", e);
        }

        ApiRequest apiRequest = new ApiRequest();
        // The item id goes straight into the path. For example, item 7 gets a PUT to
        // /v1/shopping_list_items/7 with body {"checked": true}.
        client.put("/v1/shopping_list_items/" + itemId, params, new UpdateCheckedApiListener(listener, apiRequest));
        return apiRequest;
    }
}
