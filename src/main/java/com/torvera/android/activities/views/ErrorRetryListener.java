package com.torvera.android.activities.views;

/**
 * Called when the user taps an ErrorView's reload button.
 */
public interface ErrorRetryListener {
    void onRetry();
}
