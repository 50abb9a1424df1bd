/*
 * Wraps another ResponseListener for access-token requests. On success it parses and stores the
 * access and refresh tokens, refreshes the current user, then forwards to the delegate; any token
 * problem becomes a delegate error callback carrying the same response. On failure it logs and
 * reports the error, logs the account out on 401, otherwise still refreshes the user, and forwards
 * the error to the delegate. The delegate is optional and may be null.
 */
package com.torvera.android.activities.api;

import android.content.Context;
import android.text.TextUtils;

import com.torvera.android.activities.TorveraApplication;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.exceptions.UnexpectedStateException;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.puree.logs.errors.ApiErrorLog;
import com.torvera.android.commons.exceptions.TorveraException;
import com.torvera.android.commons.utils.LogUtils;
import com.torvera.android.pantryman.ApiError;
import com.torvera.android.pantryman.listeners.ResponseListener;
import com.torvera.android.pantryman.utils.TokenUtils;
import com.torvera.puree.Puree;
import com.crashlytics.android.Crashlytics;

import org.apache.http.HttpStatus;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthResponseListener implements ResponseListener {
    private ApiClient apiClient;
    private ResponseListener delegate;
    private TorveraApplication application;
    public static final String TAG = AuthResponseListener.class.getSimpleName();

    /**
     * Used internally to signal an unusable token response; onResponse catches it, so it does not
     * leave this class.
     */
    public static class ResponseException extends TorveraException {
        public ResponseException(String message) {
            super(message);
        }

        public ResponseException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public AuthResponseListener(ApiClient apiClient, Context context, ResponseListener delegate) {
        this.apiClient = apiClient;
        // Keeps the application context, which the TorveraAccount lookups and the isInitialized
        // diagnostic use later.
        this.application = (TorveraApplication) context.getApplicationContext();
        this.delegate = delegate;
    }

    @Override
    public void onResponse(ApiError response) {
        try {
            // Tokens are saved before refreshMyself runs, because its credential check reads the
            // stored token.
            saveTokens(response);
            refreshMyself(application);
            if (delegate != null) {
                delegate.onResponse(response);
            }
        } catch (ResponseException e) {
            if (delegate != null) {
                delegate.onErrorResponse(response);
            }
        }
    }

    private void saveTokens(ApiError response) throws ResponseException {
        String jsonString = response.getBody();
        String accessToken;
        String refreshToken;

        // A null body, a non-JSON body, a missing access_token or refresh_token key, or an empty
        // access token all become ResponseException, so no tokens are stored in any of these
        // cases.
        if (jsonString == null) {
            throw new ResponseException("access token request response body is null");
        }

        try {
            JSONObject json = new JSONObject(jsonString);
            accessToken = json.getString("access_token");
            refreshToken = json.getString("refresh_token");
        } catch (JSONException e) {
            throw new ResponseException("Can't parse JSON response " + jsonString, e);
        }

        if (TextUtils.isEmpty(accessToken)) {
            throw new ResponseException("access token is not contained in the response " + jsonString);
        }

        // Tokens are stored only after every check passes; for example,
        // {"access_token":"x","refresh_token":"y"} stores both values.
        TorveraAccount account = TorveraAccount.getInstance(application);
        account.setTokens(accessToken, refreshToken);
    }

    @Override
    public void onErrorResponse(ApiError e) {
        ApiClient.logError(e, "An error occurred while requesting access token");

        int statusCode = e.getStatusCode();

        // If Puree is not initialised, sending throws NotInitializedException. That is recorded to
        // Crashlytics with the status code and initialisation state instead of being rethrown.
        try {
            Puree.send(new ApiErrorLog(e));
        } catch (Puree.NotInitializedException ex) {
            Crashlytics.a("onErrorResponse:StatusCode=" + statusCode);
            Crashlytics.a("onErrorResponse:isInitialized=" + application.isInitialized());
            Crashlytics.logException(ex);
        }

        // A 401 on this request is recorded as an unexpected state and logs out a logged-in
        // account. Any other status keeps the session and tries to refresh the current user.
        if (statusCode == HttpStatus.SC_UNAUTHORIZED) {
            Crashlytics.logException(new UnexpectedStateException("unexpectedly got " + statusCode, e.getDetail()));
            TorveraAccount account = TorveraAccount.getInstance(application);
            if (account.isLoggedIn()) {
                account.logout("called from AuthResponseListener#onErrorResponse");
            }
        } else {
            refreshMyself(application);
        }

        if (delegate != null) {
            delegate.onErrorResponse(e);
        }
    }

    private void refreshMyself(Context context) {
        TorveraAccount account = TorveraAccount.getInstance(context);
        User myself = account.getMyself();
        // A valid cached user is enough to request it again. Without one, the request is made only
        // if the client is authorised and the stored token passes TokenUtils.isValid; otherwise
        // nothing is requested.
        if (myself != null && myself.isValid()) {
            logAuth("tryRequestMyself (valid myself)");
            account.requestMyself();
        } else if (hasCredentials(context)) {
            logAuth("tryRequestMyself (valid credentials)");
            account.requestMyself();
        } else {
            logAuth("tryRequestMyself (skip)");
        }
    }

    private boolean hasCredentials(Context context) {
        // Authorisation is checked first, so the stored token is read only for an authorised
        // client.
        if (!apiClient.isAuthorized()) {
            return false;
        }
        String token = TorveraAccount.getInstance(context).getToken();

        return TokenUtils.isValid(token);
    }

    private void logAuth(String message) {
        LogUtils.d(TAG, message);
        Crashlytics.a(message);
    }
}
