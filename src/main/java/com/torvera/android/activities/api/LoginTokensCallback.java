package com.torvera.android.activities.api;

import com.torvera.android.activities.datasource.logintokens.LoginToken;

/**
 * What LoginTokensApiClient.requestLoginToken answers: the one-time login token issued for the url, or the error.
 */
public interface LoginTokensCallback {
    void onLoginTokenReceived(LoginToken loginToken);

    void onLoginTokenError(LoginTokensApiClient.LoginTokensClientError error);
}
