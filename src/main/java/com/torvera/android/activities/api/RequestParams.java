package com.torvera.android.activities.api;

import com.torvera.android.activities.network.garage.legacy.QueryParams;

/**
 * A request's query parameters as {@link RequestParamsBuilder} builds them.
 */
public class RequestParams {

    private final QueryParams queryParams;

    RequestParams(QueryParams queryParams) {
        this.queryParams = queryParams;
    }

    public QueryParams getQueryParams() {
        return queryParams;
    }
}
