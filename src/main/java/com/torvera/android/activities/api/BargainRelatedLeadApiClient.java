/*
 * Wraps GET /v1/bargain_related_leads in an RxJava 1 Observable. Each subscription sends the
 * keyword and the shop filter as query parameters and emits the body parsed into one
 * BargainProductEntityList, or an ApiClientError.
 */
package com.torvera.android.activities.api;

import com.google.inject.Inject;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.QueryParams;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.activities.tools.GsonHolder;
import com.torvera.android.commons.pantry.entities.BargainProductEntityList;

import rx.Observable;

/**
 * The bargain products that a keyword leads to (GET /v1/bargain_related_leads).
 */
public class BargainRelatedLeadApiClient {
    private final ApiClient apiClient;

    @Inject
    public BargainRelatedLeadApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /** Emits the products once; subscribedShopsOnly narrows them to the shops that the user follows. */
    public Observable<BargainProductEntityList> getRelatedProducts(final String keyword, final boolean subscribedShopsOnly) {
        // The boolean goes out as the text true or false through String.valueOf, while the keyword
        // is passed as given.
        return Observable.create(subscriber -> apiClient.get("/v1/bargain_related_leads",
                new QueryParams().put("keyword", keyword).put("subscribed_shops_only", String.valueOf(subscribedShopsOnly)),
                new ResponseListener() {
                    @Override
                    public void onResponse(PantryResponse response) {
                        // The body is parsed as a single object, not a list, and emitted without
                        // converting to models.
                        subscriber.onNext(GsonHolder.GSON.fromJson(response.getBody(), BargainProductEntityList.class));
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onErrorResponse(PantryResponse response) {
                        // The Observable ends with this error, and no products are emitted before
                        // it.
                        subscriber.onError(new ApiClientError(response));
                    }
                }));
    }
}
