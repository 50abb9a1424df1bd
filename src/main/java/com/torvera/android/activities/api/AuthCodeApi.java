package com.torvera.android.activities.api;

import com.torvera.android.activities.network.garage.legacy.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands Google Now's auth code for the user (empty for a guest) to the server (/v1/google_now/auth_codes).
 */
public final class AuthCodeApi {

    private AuthCodeApi() {
    }

    public static void postAuthCode(ApiClient apiClient, String userId, String authCode, ResponseListener listener) {
        try {
            apiClient.post("/v1/google_now/auth_codes", new JSONObject().put("user_id", userId).put("auth_code", authCode), listener);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
