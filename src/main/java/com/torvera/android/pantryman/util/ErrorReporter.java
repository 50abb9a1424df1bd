package com.torvera.android.pantryman.util;

import android.util.Log;

/**
 * Reports errors that are handled and not rethrown, to the log.
 */
public class ErrorReporter {
    private static final String logTag = ErrorReporter.class.getSimpleName();
    private static final ErrorReporter instance = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return instance;
    }

    public void report(Throwable e) {
        Log.w(logTag, e);
    }
}
