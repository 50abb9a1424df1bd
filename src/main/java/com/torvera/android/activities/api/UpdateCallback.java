package com.torvera.android.activities.api;

import com.torvera.android.pantryman.ApiError;

/**
 * The answer to a settings update.
 */
public interface UpdateCallback {
    void onUpdated();

    void onFailed(ApiError error);
}
