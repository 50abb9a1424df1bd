// Stand-in for the maker's auth SDK (pantryman, a sign-in service that can't be had): builds an
// AuthenticationConfig.
package com.torvera.android.pantryman;

import android.content.Context;

public class AuthenticationConfigBuilder {

    final Context context;
    final String clientId;
    final String sharedSecretKey;
    String userAgent;
    String apiEndpoint;
    String authenticationPath;
    String[] scopes = new String[0];

    public AuthenticationConfigBuilder(Context context, String clientId, String sharedSecretKey) {
        this.context = context;
        this.clientId = clientId;
        this.sharedSecretKey = sharedSecretKey;
    }

    public AuthenticationConfigBuilder setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }

    public AuthenticationConfigBuilder setApiEndpoint(String apiEndpoint) {
        this.apiEndpoint = apiEndpoint;
        return this;
    }

    public AuthenticationConfigBuilder setAuthenticationPath(String authenticationPath) {
        this.authenticationPath = authenticationPath;
        return this;
    }

    public AuthenticationConfigBuilder setScopes(String[] scopes) {
        this.scopes = scopes;
        return this;
    }

    public AuthenticationConfig build() {
        return new AuthenticationConfig(this);
    }
}
