package com.torvera.android.activities;

/**
 * Names the app shares between its parts.
 */
public final class AppConstants {

    /** The name of the authentication settings that AuthenticateService hands its clients' sign-in. */
    public static final String CONFIG_NAME = "pantryman_authentication";

    private AppConstants() {
    }
}
