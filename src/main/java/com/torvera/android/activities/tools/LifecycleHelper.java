package com.torvera.android.activities.tools;

import timber.log.Timber;

/**
 * Logs the lifecycle steps of the legacy screens, services and receivers: the component's class
 * and the lifecycle method that called.
 */
public final class LifecycleHelper {

    private LifecycleHelper() {
    }

    public static void logLifecycle(Object component) {
        log(component);
    }

    public static void track(Object component) {
        log(component);
    }

    private static void log(Object component) {
        // [0] getStackTrace, [1] log, [2] logLifecycle or track, [3] the lifecycle method.
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        String method = stack.length > 3 ? stack[3].getMethodName() : "";
        Timber.d("%s#%s", component.getClass().getSimpleName(), method);
    }
}
