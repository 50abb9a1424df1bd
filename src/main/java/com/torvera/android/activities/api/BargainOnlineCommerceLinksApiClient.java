/*
 * Wraps GET /v1/shops/{id}/online_commerce_links in an RxJava 1 Observable that sends one request
 * per subscription and emits the links as Gson entities, unconverted. The answer is parsed with
 * GsonHolder.GSON_ISO_8601 instead of the plain GSON that the other clients in this package use.
 */
package com.torvera.android.activities.api;

import com.google.gson.reflect.TypeToken;
import com.google.inject.Inject;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.QueryParams;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.activities.tools.GsonHolder;
import com.torvera.android.commons.pantry.entities.BargainOnlineCommerceLinksEntity;

import java.util.List;

import rx.Observable;

/**
 * A shop's links to its online shop, with their images sized to what the screen shows.
 */
public class BargainOnlineCommerceLinksApiClient {
    private final ApiClient apiClient;

    @Inject
    public BargainOnlineCommerceLinksApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /** Emits the shop's links once; a failed request emits an ApiClientError. */
    public Observable<List<BargainOnlineCommerceLinksEntity>> fetchOnlineCommerceLinks(final long shopId, final int imageWidth,
                                                                                       final int imageHeight) {
        // String.format turns the long id into plain digits, so shop 42 asks
        // /v1/shops/42/online_commerce_links. The lambda is the OnSubscribe and runs on each
        // subscription.
        return Observable.create(subscriber -> apiClient.get(String.format("/v1/shops/%s/online_commerce_links", shopId),
                new QueryParams().put("image_width", imageWidth).put("image_height", imageHeight), new ResponseListener() {
                    @Override
                    public void onResponse(PantryResponse response) {
                        // The explicit type argument lets the generic fromJson result go to onNext
                        // without a cast.
                        subscriber.onNext(GsonHolder.GSON_ISO_8601.<List<BargainOnlineCommerceLinksEntity>>fromJson(response.getBody(),
                                new TypeToken<List<BargainOnlineCommerceLinksEntity>>() {}.getType()));
                        // onCompleted follows the single onNext, so the Observable ends after one
                        // list.
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onErrorResponse(PantryResponse response) {
                        subscriber.onError(new ApiClientError(response));
                    }
                }));
    }
}
