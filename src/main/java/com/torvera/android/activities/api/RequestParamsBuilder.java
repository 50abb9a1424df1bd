package com.torvera.android.activities.api;

import com.torvera.android.activities.network.garage.legacy.QueryParams;

/**
 * Builds a request's query: the fields asked for, an image size per kind ("recipe" 320x240 gives
 * image_size[recipe]=320x240c), and the pickup flag.
 */
public class RequestParamsBuilder {

    private final QueryParams queryParams = new QueryParams();

    public RequestParamsBuilder fields(String fields) {
        queryParams.put("fields", fields);
        return this;
    }

    public RequestParamsBuilder imageSize(String kind, int width, int height) {
        queryParams.put("image_size[" + kind + "]", width + "x" + height + "c");
        return this;
    }

    public RequestParamsBuilder pickup(boolean pickup) {
        queryParams.put("pickup", pickup);
        return this;
    }

    public RequestParams build() {
        return new RequestParams(queryParams);
    }
}
