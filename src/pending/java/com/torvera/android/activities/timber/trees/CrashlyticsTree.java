/*
 * Timber tree that sends each log call to Firebase Crashlytics as a text line and, for error-level
 * calls that carry a throwable, also records the throwable.
 */
package com.torvera.android.activities.timber.trees;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import outlined.code.string.helpers.StringBuilderOutlines;

import timber.log.Timber;

public class CrashlyticsTree extends Timber.Tree {
    @Override
    public void log(int priority, String tag, String message, Throwable t) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        StringBuilder crashlyticsLogLineBuilder = StringBuilderOutlines.newBuilder(message, " ");
        // A new Throwable captures the current call stack, with this log method at index 0.
        StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();
        // Source location of the original log call, when the stack is deep enough
        String lineInfo = stackTraceElements.length < 7 ? "" : String.format("@%s:%s", stackTraceElements[6].getFileName(), Integer.valueOf(stackTraceElements[6].getLineNumber()));
        crashlyticsLogLineBuilder.append(lineInfo);
        crashlytics.log(crashlyticsLogLineBuilder.toString());
        // Priorities 6 and above are Android's ERROR and ASSERT levels, so lower levels or a null
        // throwable leave only the text line.
        if (priority >= 6 && t != null) {
            crashlytics.recordException(t);
        }
    }
}
