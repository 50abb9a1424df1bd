/*
 * Logs "SimpleClassName callerMethod" at INFO for any object, finding the caller in the current
 * thread's stack trace and sending the text through a replaceable static Logger that defaults to
 * Timber.
 */
package com.torvera.android.activities.ui.logs;

import android.util.Log;

import timber.log.Timber;

public class LifecycleEventLogger {

    public interface Logger {
        void log(int priority, String message);
    }

    public static LifecycleEventLogger.Logger logger =
            (priority, message) -> Timber.Forest.log(priority, message, new Object[]{});

    public static void log(Object self) {

        String clazz = self.getClass().getSimpleName();
        // Kept as the literal text "null" when the stack is too shallow to hold the caller's
        // frame.
        String function = "null";

        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();

        // index 3 is the method that called log()
        if (stackTraceElements.length >= 4) {
            function = stackTraceElements[3].getMethodName();
        }

        logger.log(Log.INFO, String.format("%s %s", clazz, function));
    }
}
