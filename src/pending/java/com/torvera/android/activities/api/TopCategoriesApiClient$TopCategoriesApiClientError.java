/*
 * ApiClientError subclass for top-category requests that passes the ApiError straight to its
 * parent constructor.
 */
package com.torvera.android.activities.api;

import com.torvera.android.pantryman.ApiError;

public class TopCategoriesApiClient$TopCategoriesApiClientError extends ApiClientError {
    public TopCategoriesApiClient$TopCategoriesApiClientError(ApiError error) {
        super(error);
    }
}
