/*
 * Bound service that hands clients a binder (AuthenticateBinder wrapping this service) and keeps a
 * RemoteCallbackList of IAuthenticateCallback listeners. authenticate2 builds an
 * AuthenticationConfig from the caller's client id, secret, endpoints and scope, and marks the
 * user agent as proxied. It then starts an Authenticator for the current account's username and
 * passes it an AuthenticateCallback bound to this service.
 */
package com.torvera.android.activities.services;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.AppConstants;
import com.torvera.android.commons.utils.Logger;
import com.torvera.android.commons.utils.UserAgentProvider;
import com.torvera.android.pantryman.Authenticator;
import com.torvera.android.pantryman.AuthenticationConfig;
import com.torvera.android.pantryman.AuthenticationConfigBuilder;
import com.torvera.android.pantryman.remote.IAuthenticateCallback;
import com.torvera.android.pantryman.remote.IAuthenticateService;

public class AuthenticateService extends ServiceBase {

    static final String LOG_TAG = AuthenticateService.class.getSimpleName();
    static final String CONFIG_NAME = AppConstants.CONFIG_NAME;

    AuthenticateService selfReference = this;
    /**
     * RemoteCallbackList is the platform's holder for callbacks across processes; it drops a
     * registration when the client's process dies.
     */
    RemoteCallbackList<IAuthenticateCallback> callbacks = new RemoteCallbackList<IAuthenticateCallback>();
    private IAuthenticateService binder = new AuthenticateBinder(this);

    public AuthenticateService() {
        super();
        // Logging is switched off each time this service is constructed, so the debug lines in
        // authenticate2 stay silent unless Logger is enabled again.
        Logger.setEnabled(false);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder.asBinder();
    }

    final void authenticate2(String clientId, String sharedSecretKey, String postfixScope,
                             String scopes, String api_url, String authentication_url) {
        Logger.debug(LOG_TAG, "authenticate() is called");
        Logger.debug(LOG_TAG, "clientId=" + clientId);
        // Only whether a secret was supplied reaches the log; its value is masked.
        Logger.debug(LOG_TAG, "sharedSecretKey=" + (sharedSecretKey == null ? "null" : "****"));
        Logger.debug(LOG_TAG, "scope=" + scopes);
        Logger.debug(LOG_TAG, "apiEndpoint=" + api_url);
        Logger.debug(LOG_TAG, "authenticationPath=" + authentication_url);

        Context context = getApplicationContext();
        // Appends to the app's usual user agent, e.g. base agent "UA" and postfixScope "s" give
        // "UA; proxied; s".
        String userAgent = String.format(
                "%s; proxied; %s",
                UserAgentProvider.getUserAgent(),
                postfixScope);

        AuthenticationConfig config =
                new AuthenticationConfigBuilder(context, clientId, sharedSecretKey)
                .setUserAgent(userAgent)
                .setApiEndpoint(api_url)
                .setAuthenticationPath(authentication_url)
                .setScopes(new String[]{scopes})
                .build();

        Authenticator authenticator = new Authenticator(config);

        String username = TorveraAccount.getInstance(context).getUsername();
        boolean isApproved = false;
        boolean forceSync = false;

        authenticator.authenticate(
                username, isApproved,
                forceSync,
                new AuthenticateCallback(this));
    }

}
