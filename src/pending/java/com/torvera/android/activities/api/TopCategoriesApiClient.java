/*
 * Requests top categories in two ways. The static form hands ApiClient.get a TopCategoriesCallback
 * that wraps the listener. The instance method returns a TopCategoriesRequest, built from this
 * object and the client, through rx.a_2.a.
 */
package com.torvera.android.activities.api;

import com.torvera.android.activities.models.TopCategories;
import com.torvera.android.commons.exceptions.TorveraRuntimeException;

import java.util.List;

public class TopCategoriesApiClient {
    static final String TAG = TopCategoriesApiClient.class.getSimpleName();

    /**
     * Fails fast with TorveraRuntimeException when the client or listener is null, before the get
     * call is made.
     */
    public static void fetchTopCategories(ApiClient apiClient, final TopCategoriesListener listener) {
        if (apiClient == null) {
            throw new TorveraRuntimeException("invalid parameter. client is null.");
        }
        if (listener == null) {
            throw new TorveraRuntimeException("invalid parameter. listener is null.");
        }
        // Asks only for the id, title, media thumbnail and stats fields.
        final String path = "/v1/top_categories?fields=id,title,media[thumbnail],stats";
        apiClient.get(path, new TopCategoriesCallback(listener));
    }

    /**
     * Unlike the static form, this checks only the client, since no listener is involved.
     */
    public rx.a_2<List<TopCategories>> getTopCategories(ApiClient apiClient) {
        if (apiClient == null) {
            throw new TorveraRuntimeException("invalid parameter. client is null.");
        }
        return rx.a_2.a(new TopCategoriesRequest(this, apiClient));
    }
}
