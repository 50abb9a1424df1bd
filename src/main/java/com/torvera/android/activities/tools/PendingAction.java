package com.torvera.android.activities.tools;

/**
 * Work that waits until the screen that holds it is on view.
 */
public interface PendingAction {
    void run();
}
