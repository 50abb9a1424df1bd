package com.torvera.android.pantryman.auth;

/**
 * The account's stored sign-in: the id its grant type signs in with, the password (signed password
 * only) and the grant type; each may be null.
 */
public class AuthCredentials {
    private final String authId;
    private final String password;
    private final GrantType grantType;

    public AuthCredentials(String authId, String password, GrantType grantType) {
        this.authId = authId;
        this.password = password;
        this.grantType = grantType;
    }

    public String getAuthId() {
        return authId;
    }

    public String getPassword() {
        return password;
    }

    public GrantType getGrantType() {
        return grantType;
    }
}
