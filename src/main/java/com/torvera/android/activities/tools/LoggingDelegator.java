package com.torvera.android.activities.tools;

import com.torvera.android.activities.puree.Puree;
import com.torvera.android.activities.puree.logs.PureeLog;

/**
 * A screen that sends the logs of its parts, and runs work only while it is on view.
 */
public interface LoggingDelegator {
    void runWhenVisible(PendingAction action);

    /** Sends the log once the screen is on view. */
    default void log(PureeLog log) {
        runWhenVisible(() -> Puree.send(log));
    }
}
