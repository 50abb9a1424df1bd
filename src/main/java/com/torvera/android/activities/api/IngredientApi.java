/*
 * Queries the ingredient search endpoint with the text and turns its JSON array answer into a
 * plain list of names, emitted once through an Observable that sends a new request for each
 * subscriber.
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
 * Searches the ingredient names that a text mentions, for the step editor's completion.
 */
public final class IngredientApi {
    private IngredientApi() {
    }

    /** Emits the names that GET /v1/ingredients/search answers for the text, or fails with the error answer. */
    public static Observable<List<String>> searchIngredients(ApiClient apiClient, String text) {
        // Uri.encode escapes the text, so spaces or an ampersand in it stay inside the keyword
        // value.
        return Observable.create(subscriber -> apiClient.get("/v1/ingredients/search?keyword=" + Uri.encode(text), new ResponseListener() {
            @Override
            public void onResponse(PantryResponse response) {
                try {
                    JSONArray names = new JSONArray(response.getBody());
                    List<String> result = new ArrayList<>();
                    for (int i = 0; i < names.length(); i++) {
                        // Each element must be an object with a name:
                        // [{"name":"egg"},{"name":"milk"}] gives [egg, milk]; any other shape
                        // throws before onNext, so no partial list is emitted.
                        result.add(names.getJSONObject(i).getString("name"));
                    }
                    subscriber.onNext(result);
                    subscriber.onCompleted();
                } catch (JSONException e) {
                    subscriber.onError(e);
                }
            }

            @Override
            public void onErrorResponse(PantryResponse response) {
                // The response's own error is passed on as it is, not wrapped in ApiClientError.
                subscriber.onError(response.getError());
            }
        }));
    }
}
