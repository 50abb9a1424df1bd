package com.torvera.android.activities.api;

import org.json.JSONObject;

/**
 * One recipe search, as SearchParamsBuilder builds it: the body that SearchApiClient.search posts.
 */
public class SearchRequest {
    private final JSONObject body;

    SearchRequest(JSONObject body) {
        this.body = body;
    }

    public JSONObject getBody() {
        return body;
    }
}
