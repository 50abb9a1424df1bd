/*
 * Fetches the leaflet service's text ads of one type in two ways: the static fetch asks GET
 * /v1/shufmo_ads and answers a ShufmoAdsCallback, while fetchShufmoAds asks for a shop's own list
 * and answers through an Observable. Both send the type as the ads_type query parameter, decode
 * the body with the shared Gson instance into a list of BargainShufmoAdsEntity, and wrap an error
 * answer in ApiClientError.
 */
package com.torvera.android.activities.api;

import com.google.gson.reflect.TypeToken;
import com.google.inject.Inject;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.QueryParams;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.activities.tools.GsonHolder;
import com.torvera.android.commons.pantry.entities.BargainShufmoAdsEntity;

import java.util.List;

import rx.Observable;

/**
 * The leaflet service's text ads of one type for a shop.
 */
public class BargainShufmoAdsApiClient {

    /**
     * Holds no state, so an injector can build it freely; only fetchShufmoAds needs an instance.
     */
    @Inject
    public BargainShufmoAdsApiClient() {
    }

    /** The ads of the type that are not a shop's (GET /v1/shufmo_ads). */
    public static void fetch(final ApiClient apiClient, final int adsType, final ShufmoAdsCallback callback) {
        apiClient.get("/v1/shufmo_ads", new QueryParams().put("ads_type", adsType), new ResponseListener() {
            @Override
            public void onResponse(PantryResponse response) {
                // The anonymous TypeToken subclass keeps the list's element type, so Gson builds
                // BargainShufmoAdsEntity objects rather than maps.
                callback.onSuccess(GsonHolder.GSON.<List<BargainShufmoAdsEntity>>fromJson(response.getBody(),
                        new TypeToken<List<BargainShufmoAdsEntity>>() {}.getType()));
            }

            @Override
            public void onErrorResponse(PantryResponse response) {
                callback.onError(new ApiClientError(response));
            }
        });
    }

    /** Emits the shop's ads of the type once; a failed request emits an ApiClientError. */
    public Observable<List<BargainShufmoAdsEntity>> fetchShufmoAds(final ApiClient apiClient, final int adsType, final long shopId) {
        // Observable.create defers the request: nothing is sent until a subscriber arrives, and
        // each subscription sends its own GET; shop 12 gives /v1/shops/12/shufmo_ads.
        return Observable.create(subscriber -> apiClient.get(String.format("/v1/shops/%s/shufmo_ads", shopId),
                new QueryParams().put("ads_type", adsType), new ResponseListener() {
                    @Override
                    public void onResponse(PantryResponse response) {
                        subscriber.onNext(GsonHolder.GSON.<List<BargainShufmoAdsEntity>>fromJson(response.getBody(),
                                new TypeToken<List<BargainShufmoAdsEntity>>() {}.getType()));
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onErrorResponse(PantryResponse response) {
                        subscriber.onError(new ApiClientError(response));
                    }
                }));
    }
}
