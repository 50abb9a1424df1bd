package com.torvera.android.pantryman.listeners;

import com.torvera.android.pantryman.ApiError;

/**
 * The outcome of a request that answers nothing to read: success (with no error), or the error.
 */
public interface RequestListener {
    void onSuccess(ApiError apiError);

    void onFailure(ApiError apiError);
}
