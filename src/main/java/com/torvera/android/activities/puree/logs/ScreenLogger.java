package com.torvera.android.activities.puree.logs;

/**
 * Page-view logs of the legacy screens, sent as the current screens send theirs.
 */
public final class ScreenLogger {

    private ScreenLogger() {
    }

    public static void logScreen(String screenName) {
        PvLog.send(screenName);
    }
}
