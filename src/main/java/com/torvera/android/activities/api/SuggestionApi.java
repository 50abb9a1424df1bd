/*
 * Turns one quantity search into an RxJava Observable that emits a single list of suggested
 * quantity strings and then completes, or fails. The request goes out through ApiClient.get, and
 * its ResponseListener feeds the subscriber.
 */
package com.torvera.android.activities.api;

import android.net.Uri;

import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Suggests quantities for what the user types in an ingredient's quantity field.
 */
public final class SuggestionApi {
    private SuggestionApi() {
    }

    /** Emits the quantities that GET /v1/quantities/search answers for the query, or fails with the error answer. */
    public static Observable<List<String>> getSuggestions(ApiClient apiClient, String query) {
        // Observable.create makes this lazy, so nothing is sent until someone subscribes, and each
        // subscription sends its own request. Uri.encode stops spaces or ampersands in the query
        // from breaking the keyword parameter.
        return Observable.create(subscriber -> apiClient.get("/v1/quantities/search?keyword=" + Uri.encode(query), new ResponseListener() {
            @Override
            public void onResponse(PantryResponse response) {
                try {
                    // The body must be a JSON array. Anything else raises JSONException and ends
                    // in onError. An empty array emits an empty list.
                    JSONArray quantities = new JSONArray(response.getBody());
                    List<String> result = new ArrayList<>();
                    for (int i = 0; i < quantities.length(); i++) {
                        result.add(quantities.getString(i));
                    }
                    subscriber.onNext(result);
                    subscriber.onCompleted();
                } catch (JSONException e) {
                    subscriber.onError(e);
                }
            }

            @Override
            public void onErrorResponse(PantryResponse response) {
                subscriber.onError(response.getError());
            }
        }));
    }
}
