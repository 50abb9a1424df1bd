/*
 * Requests the startup configuration and leaves the raw response to the caller's listener.
 */
package com.torvera.android.activities.api;

import com.torvera.android.activities.models.User;
import com.torvera.android.activities.network.garage.legacy.QueryParams;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;

/**
 * The startup configuration (/v1/initialize_config), for the signed-in user when there is one.
 */
public final class PantryApi {

    private PantryApi() {
    }

    public static void getInitializeConfig(ApiClient apiClient, User user, ResponseListener listener) {
        QueryParams params = new QueryParams();
        // With no signed-in user the request goes out with no user_id parameter at all rather than
        // an empty one.
        if (user != null) {
            params.put("user_id", user.getId().getValue());
        }
        apiClient.get("/v1/initialize_config", params, listener);
    }
}
