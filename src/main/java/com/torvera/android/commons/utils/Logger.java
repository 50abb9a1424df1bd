/*
 * Each method writes to android.util.Log only while the static enabled flag is true. The short
 * names d, i, e and log, and also debugError, forward to or mirror the longer methods, so they all
 * obey the same switch. setEnabled flips that switch for every caller at once.
 */
package com.torvera.android.commons.utils;

import android.util.Log;

/**
 * Static logging front for the app's classes: writes to Android's log under the given tag while
 * logging is enabled (it is unless {@link #setEnabled} turns it off).
 */
public final class Logger {
    /**
     * The flag is volatile so that a setEnabled call on one thread is seen by logging calls on
     * other threads without locking.
     */
    private static volatile boolean enabled = true;

    private Logger() {
    }

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    /**
     * String.valueOf turns a null message into the text "null" before it reaches Log.
     */
    public static void verbose(String tag, String message) {
        if (enabled) Log.v(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        if (enabled) Log.d(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message, Throwable throwable) {
        if (enabled) Log.d(tag, String.valueOf(message), throwable);
    }

    /**
     * Logs at debug level despite its name, exactly like the three-argument debug.
     */
    public static void debugError(String tag, String message, Throwable throwable) {
        if (enabled) Log.d(tag, String.valueOf(message), throwable);
    }

    /**
     * The string concatenation already turns a null message or detail into "null". The detail's
     * toString supplies the rest, so "load" and 42 give "load 42".
     */
    public static void debugWithDetail(String tag, String message, Object detail) {
        if (enabled) Log.d(tag, message + " " + detail);
    }

    public static void log(String tag, String message) {
        debug(tag, message);
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void d(String tag, String message, Throwable throwable) {
        debug(tag, message, throwable);
    }

    public static void info(String tag, String message) {
        if (enabled) Log.i(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        info(tag, message);
    }

    public static void warn(String tag, String message) {
        if (enabled) Log.w(tag, String.valueOf(message));
    }

    public static void warn(String tag, String message, Throwable throwable) {
        if (enabled) Log.w(tag, String.valueOf(message), throwable);
    }

    public static void error(String tag, String message) {
        if (enabled) Log.e(tag, String.valueOf(message));
    }

    public static void error(String tag, String message, Throwable throwable) {
        if (enabled) Log.e(tag, String.valueOf(message), throwable);
    }

    public static void e(String tag, String message) {
        error(tag, message);
    }
}
