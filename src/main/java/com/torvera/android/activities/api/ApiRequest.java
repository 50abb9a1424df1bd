package com.torvera.android.activities.api;

/**
 * A legacy client's request as its caller holds it: running until its listener has its answer.
 */
public class ApiRequest {
    private boolean running = true;

    public boolean isRunning() {
        return running;
    }

    void finish() {
        running = false;
    }
}
