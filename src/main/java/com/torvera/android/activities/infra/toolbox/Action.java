/*
 * Declares a no-argument, no-result callback, which DispatchBarrier either queues or runs.
 */
package com.torvera.android.activities.infra.toolbox;

public interface Action {
    void run();
}
