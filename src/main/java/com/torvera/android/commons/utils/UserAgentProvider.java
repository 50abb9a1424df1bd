package com.torvera.android.commons.utils;

import android.os.Build;

/**
 * The device's part of a user agent ("Android/<sdk>; <model>"), which needs no context.
 */
public final class UserAgentProvider {

    private UserAgentProvider() {
    }

    public static String getUserAgent() {
        return "Android/" + Build.VERSION.SDK_INT + "; " + Build.MODEL;
    }
}
