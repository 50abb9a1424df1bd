/*
 * Sends a POST to /v1/login_tokens with the given url and hands the reply to a
 * LoginTokensApiListener built from the caller's callback and the same url. A null client or
 * listener is rejected up front with a runtime exception instead of being reported through the
 * callback.
 */
package com.torvera.android.activities.api;

import com.torvera.android.commons.exceptions.TorveraRuntimeException;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginTokensApiClient {

    public static class LoginTokensClientError extends ApiClientError {
        public LoginTokensClientError(PantryResponse response) {
            super(response);
        }
    }

    public static void requestLoginToken(ApiClient client, String url, LoginTokensCallback listener) {
        if (client == null) {
            throw new TorveraRuntimeException("invalid parameter. client is null.");
        }

        if (listener == null) {
            throw new TorveraRuntimeException("invalid parameter. listener is null.");
        }

        try {
            JSONObject params = new JSONObject();
            params.put("url", url);

            client.post("/v1/login_tokens", params, new LoginTokensApiListener(listener, url));
        } catch (JSONException e) {
            // A JSON build failure never reaches the network. The listener gets an error that
            // wraps a null response, so error handlers must not assume a response is present.
            listener.onLoginTokenError(new LoginTokensClientError(null));
        }
    }

}
