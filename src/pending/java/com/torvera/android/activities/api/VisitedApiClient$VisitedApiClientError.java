/*
 * ApiClientError subclass for visited-recipe requests that passes the ApiError to its parent.
 */
package com.torvera.android.activities.api;

import com.torvera.android.pantryman.ApiError;

public class VisitedApiClient$VisitedApiClientError extends ApiClientError {
    public VisitedApiClient$VisitedApiClientError(ApiError error) {
        super(error);
    }
}
