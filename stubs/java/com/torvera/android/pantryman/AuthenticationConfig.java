// Stand-in for the maker's auth SDK (pantryman, a sign-in service that can't be had): the settings that
// AuthenticationConfigBuilder gathers for an Authenticator.
package com.torvera.android.pantryman;

import android.content.Context;

public class AuthenticationConfig {

    final Context context;
    final String clientId;
    final String sharedSecretKey;
    final String userAgent;
    final String apiEndpoint;
    final String authenticationPath;
    final String[] scopes;

    AuthenticationConfig(AuthenticationConfigBuilder builder) {
        context = builder.context;
        clientId = builder.clientId;
        sharedSecretKey = builder.sharedSecretKey;
        userAgent = builder.userAgent;
        apiEndpoint = builder.apiEndpoint;
        authenticationPath = builder.authenticationPath;
        scopes = builder.scopes;
    }
}
