package com.torvera.android.commons.utils;

import android.util.Log;

/**
 * Short logging calls that write to Android's log under the given tag.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void v(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }
}
