package com.torvera.android.activities.settings.external;

public final class BuildConfig {
    public final static String PANTRY_CLIENT_ID = new String(android.util.Base64.decode("", 0));

    public final static String PANTRY_CLIENT_SECRET = new String(android.util.Base64.decode("", 0));


    @SuppressWarnings("SpellCheckingInspection")
    public final static String PUSH_NOTIFICATION_HASH_SALT = new String(android.util.Base64.decode("", 0));


    @SuppressWarnings("SpellCheckingInspection")
    public final static String REGISTRATION_MAIL_HASH_SALT = new String(android.util.Base64.decode("", 0));
}
