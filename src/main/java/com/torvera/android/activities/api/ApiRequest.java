package com.torvera.android.activities.api;

/**
 * A request sent through the ApiClient that its caller may cancel: the answer of a cancelled request is dropped.
 */
public class ApiRequest {

    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
