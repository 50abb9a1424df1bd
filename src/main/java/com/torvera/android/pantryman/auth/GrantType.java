package com.torvera.android.pantryman.auth;

/**
 * How the account signs in to the auth center: the login types that the credentials store keeps.
 */
public enum GrantType {
    SIGNED_PASSWORD("signed_password"),
    SIGNED_OPENID("signed_openid"),
    SIGNED_DEVICE_IDENTIFIER("signed_device_identifier"),
    SIGNED_AUTHORIZATION_CODE("signed_authorization_code"),
    SIGNED_SSO_TOKEN("signed_sso_token");

    private final String value;

    GrantType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * The grant type of a stored login type; null for none or one that is not known.
     */
    public static GrantType of(String value) {
        for (GrantType grantType : values()) {
            if (grantType.value.equals(value)) {
                return grantType;
            }
        }
        return null;
    }
}
