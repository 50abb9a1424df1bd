package com.torvera.android.activities.api;

/**
 * The answer to a request whose answer carries nothing.
 */
public interface CompletionCallback {
    void onComplete();

    void onError(ApiClientError e);
}
