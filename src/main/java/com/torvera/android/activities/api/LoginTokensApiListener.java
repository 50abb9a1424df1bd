package com.torvera.android.activities.api;

import com.torvera.android.activities.datasource.logintokens.LoginToken;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Reads the token that the server issued for [url] from its answer and hands it to the callback; a failed request or
 * an answer without a token reaches the callback as an error.
 */
class LoginTokensApiListener implements ResponseListener {
    private final LoginTokensCallback listener;
    private final String url;

    LoginTokensApiListener(LoginTokensCallback listener, String url) {
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void onResponse(PantryResponse response) {
        LoginToken loginToken;
        try {
            loginToken = new LoginToken(new JSONObject(String.valueOf(response.getBody())).getString("token"));
        } catch (JSONException e) {
            Timber.w(e, "no login token for %s", url);
            listener.onLoginTokenError(new LoginTokensApiClient.LoginTokensClientError(response));
            return;
        }
        listener.onLoginTokenReceived(loginToken);
    }

    @Override
    public void onErrorResponse(PantryResponse response) {
        Timber.w("no login token for %s", url);
        listener.onLoginTokenError(new LoginTokensApiClient.LoginTokensClientError(response));
    }
}
