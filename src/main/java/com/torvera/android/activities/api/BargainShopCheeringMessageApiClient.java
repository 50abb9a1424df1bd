/*
 * Posts and pages a shop's cheering messages as RxJava 1 Observables over the legacy ApiClient,
 * each subscription sending one request. postMessage sends a JSON body with the message and reads
 * is_replace from the answer. getCheeringMessages parses one page of CheeringMessageEntity objects
 * and pairs them with the total count taken from the response's pagination, not from the body.
 */
package com.torvera.android.activities.api;

import com.google.gson.reflect.TypeToken;
import com.google.inject.Inject;
import com.torvera.android.activities.models.BargainShopCheeringMessage;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.QueryParams;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.activities.tools.GsonHolder;
import com.torvera.android.commons.pantry.entities.CheeringMessageEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * A shop's cheering messages: each user keeps one message for a shop, and a new one replaces it.
 */
public class BargainShopCheeringMessageApiClient {

    private final ApiClient apiClient;

    @Inject
    public BargainShopCheeringMessageApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Emits once whether the message replaced the user's earlier one for the shop; a failed post emits an
     * ApiClientError.
     */
    public Observable<Boolean> postMessage(final long shopId, final String message) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                JSONObject body = new JSONObject();
                // A JSONException while building the body goes to onError and returns before any
                // request is sent, so the subscriber sees one error and no post.
                try {
                    body.put("body", message);
                } catch (JSONException e) {
                    subscriber.onError(e);
                    return;
                }
                apiClient.post(String.format("/v1/shops/%s/cheering_messages", shopId), body, new ResponseListener() {
                    @Override
                    public void onResponse(PantryResponse response) {
                        try {
                            // The answer is read with org.json rather than Gson. A body without a
                            // boolean is_replace throws, and the catch turns that into onError
                            // instead of onNext.
                            subscriber.onNext(new JSONObject(response.getBody()).getBoolean("is_replace"));
                            // Reached only after a successful onNext, so the subscriber gets
                            // either a value and completion or one error.
                            subscriber.onCompleted();
                        } catch (JSONException e) {
                            subscriber.onError(e);
                        }
                    }

                    @Override
                    public void onErrorResponse(PantryResponse response) {
                        subscriber.onError(new ApiClientError(response));
                    }
                });
            }
        });
    }

    /**
     * Emits one page of the shop's messages, newest first, with the count of all of them; a failed request emits an
     * ApiClientError.
     */
    public Observable<BargainShopCheeringMessage> getCheeringMessages(final long shopId, final int page, final int perPage) {
        return Observable.create(new Observable.OnSubscribe<BargainShopCheeringMessage>() {
            @Override
            public void call(final Subscriber<? super BargainShopCheeringMessage> subscriber) {
                // For example page 2 with perPage 10 sends page=2 and per_page=10.
                QueryParams params = new QueryParams().put("page", page).put("per_page", perPage);
                apiClient.get(String.format("/v1/shops/%s/cheering_messages", shopId), params, new ResponseListener() {
                    @Override
                    public void onResponse(PantryResponse response) {
                        List<CheeringMessageEntity> entities = GsonHolder.GSON.fromJson(response.getBody(),
                                new TypeToken<List<CheeringMessageEntity>>() {}.getType());
                        // The total comes from the response's pagination data, so it counts all of
                        // the shop's messages while entities holds just this page.
                        subscriber.onNext(new BargainShopCheeringMessage(response.getPagination().getTotalCount(), entities));
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onErrorResponse(PantryResponse response) {
                        // HTTP errors reach the subscriber as ApiClientError, while body-building
                        // and parsing errors in postMessage reach it as JSONException.
                        subscriber.onError(new ApiClientError(response));
                    }
                });
            }
        });
    }
}
