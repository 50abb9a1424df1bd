package com.torvera.android.activities.api;

/**
 * A request sent through the ApiClient as its caller holds it: running until its listener has its answer; the caller
 * may cancel it, and the answer of a cancelled request is dropped.
 */
public class ApiRequest {
    private boolean running = true;

    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isRunning() {
        return running;
    }

    void finish() {
        running = false;
    }
}
