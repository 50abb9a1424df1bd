/*
 * A single shared instance, reached through getInstance, passes each handled throwable straight to
 * Crashlytics and keeps no state of its own.
 */
package com.torvera.android.commons.helpers;

import com.crashlytics.android.Crashlytics;

/**
 * Reports handled exceptions to the crash reporter.
 */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void logException(Throwable throwable) {
        Crashlytics.logException(throwable);
    }
}
