/*
 * Queries GET /v1/shops and GET /v1/shops/{id} through the legacy ApiClient. The static methods do
 * the work: each search builds its query from pageParams, optionally adds an area or a location,
 * and goes through the private fetchShops, which returns an ApiRequest whose cancel silences the
 * callback. The instance methods wrap the static ones in RxJava 1 Observables that send a request
 * per subscription and either emit once or fail with an ApiClientError. ShopListCallback users are
 * adapted through listCallback.
 */
package com.torvera.android.activities.api;

import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.QueryParams;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.activities.tools.GsonHolder;
import com.torvera.android.commons.pantry.entities.ShopEntity;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.reflect.TypeToken;
import com.google.inject.Inject;

import android.location.Location;

import java.util.List;

import rx.Observable;

/**
 * The bargain shops: one shop, with its images sized to what the screen shows; the shops that a keyword finds, around
 * a place or in a map's area (GET /v1/shops, page by page).
 */
public class BargainShopApiClient {

    /** The new comer's shop list fetches by zip code through an instance (RoboGuice injects it). */
    @Inject
    public BargainShopApiClient() {
    }

    /** fetchShop as an Observable: emits the shop once; a failed request emits an ApiClientError. */
    public Observable<ShopEntity> getShop(final ApiClient apiClient, final long shopId, final int imageWidth, final int imageHeight) {
        // The lambda runs per subscription and maps the ShopCallback's success to onNext plus
        // onCompleted, and its failure to onError.
        return Observable.create(subscriber -> fetchShop(apiClient, shopId, imageWidth, imageHeight, new ShopCallback() {
            @Override
            public void onSuccess(ShopEntity shopEntity) {
                subscriber.onNext(shopEntity);
                subscriber.onCompleted();
            }

            @Override
            public void onFailure(ApiClientError clientError) {
                subscriber.onError(clientError);
            }
        }));
    }

    /**
     * Fetches the shop with its images sized to imageWidth x imageHeight pixels.
     */
    public static void fetchShop(ApiClient apiClient, long shopId, int imageWidth, int imageHeight, final ShopCallback callback) {
        // For example shop 42 at 300 by 200 pixels asks /v1/shops/42 with image_width=300 and
        // image_height=200.
        QueryParams params = new QueryParams().put("image_width", imageWidth).put("image_height", imageHeight);
        apiClient.get(String.format("/v1/shops/%s", shopId), params, new ResponseListener() {
            @Override
            public void onResponse(PantryResponse response) {
                callback.onSuccess(GsonHolder.GSON.fromJson(response.getBody(), ShopEntity.class));
            }

            @Override
            public void onErrorResponse(PantryResponse response) {
                callback.onFailure(new ApiClientError(response));
            }
        });
    }

    /** Emits the shops that the keyword finds (all, for none) once; a failed request emits an ApiClientError. */
    public Observable<List<ShopEntity>> fetchShops(final ApiClient apiClient, final String keyword) {
        // Only the first page of 20 shops is asked for, and a null or empty keyword sends no
        // keyword parameter.
        return Observable.create(subscriber -> searchShops(apiClient, keyword, 1, 20, new ShopSearchCallback() {
            @Override
            public void onShopsLoaded(List<ShopEntity> shopEntities) {
                subscriber.onNext(shopEntities);
                subscriber.onCompleted();
            }

            @Override
            public void onShopsLoadFailed(ApiClientError e) {
                subscriber.onError(e);
            }
        }));
    }

    public static ApiRequest searchShops(ApiClient apiClient, String keyword, int page, int perPage, ShopSearchCallback callback) {
        // Page and per_page always go out; the keyword is added only when it is non-empty.
        return fetchShops(apiClient, pageParams(keyword, page, perPage), callback);
    }

    /** The shops that the keyword finds within the area. */
    public static ApiRequest searchShopsWithLocations(ApiClient apiClient, String keyword, LatLngBounds area, int page, int perPage,
                                                      ShopSearchCallback callback) {
        // A null area leaves the query as pageParams built it.
        return fetchShops(apiClient, areaParams(pageParams(keyword, page, perPage), area), callback);
    }

    public static ApiRequest fetchShopsInArea(ApiClient apiClient, String keyword, LatLngBounds area, int page, int perPage,
                                              final ShopListCallback callback) {
        // Same query as searchShopsWithLocations; only the callback type differs, and listCallback
        // adapts it.
        return fetchShops(apiClient, areaParams(pageParams(keyword, page, perPage), area), listCallback(callback));
    }

    /** The shops that the keyword finds, nearest to the location first. */
    public static ApiRequest fetchShopsNearLocation(ApiClient apiClient, Location location, String keyword, int page, int perPage,
                                                    final ShopListCallback callback) {
        // Coordinates go out as decimal text, so a location at 35.5, 139.25 sends latitude=35.5
        // and longitude=139.25.
        QueryParams params = pageParams(keyword, page, perPage)
                .put("latitude", String.valueOf(location.getLatitude())).put("longitude", String.valueOf(location.getLongitude()));
        return fetchShops(apiClient, params, listCallback(callback));
    }

    private static QueryParams pageParams(String keyword, int page, int perPage) {
        QueryParams params = new QueryParams().put("page", page).put("per_page", perPage);
        // Both null and empty keywords are left out, so a search with no keyword sends no keyword
        // filter.
        return keyword == null || keyword.isEmpty() ? params : params.put("keyword", keyword);
    }

    private static QueryParams areaParams(QueryParams params, LatLngBounds area) {
        if (area == null) {
            return params;
        }
        // The two corners of the LatLngBounds become four parameters, southwest then northeast,
        // each written with String.valueOf.
        return params.put("sw_latitude", String.valueOf(area.southwest.latitude)).put("sw_longitude", String.valueOf(area.southwest.longitude))
                .put("ne_latitude", String.valueOf(area.northeast.latitude)).put("ne_longitude", String.valueOf(area.northeast.longitude));
    }

    private static ShopSearchCallback listCallback(final ShopListCallback callback) {
        // Each ShopSearchCallback call goes straight to the matching ShopListCallback method, with
        // no change to the list or the error.
        return new ShopSearchCallback() {
            @Override
            public void onShopsLoaded(List<ShopEntity> shopEntities) {
                callback.onSuccess(shopEntities);
            }

            @Override
            public void onShopsLoadFailed(ApiClientError e) {
                callback.onError(e);
            }
        };
    }

    private static ApiRequest fetchShops(ApiClient apiClient, QueryParams params, final ShopSearchCallback callback) {
        // The listener closes over this object, so a cancel made after this method returns but
        // before the answer arrives keeps the callback from running.
        final ApiRequest request = new ApiRequest();
        apiClient.get("/v1/shops", params, new ResponseListener() {
            @Override
            public void onResponse(PantryResponse response) {
                // For a cancelled request the body is neither parsed nor passed on; parsing
                // happens only when the request was not cancelled.
                if (!request.isCancelled()) {
                    callback.onShopsLoaded(GsonHolder.GSON.<List<ShopEntity>>fromJson(response.getBody(),
                            new TypeToken<List<ShopEntity>>() {}.getType()));
                }
            }

            @Override
            public void onErrorResponse(PantryResponse response) {
                // Errors of a cancelled request are dropped the same way.
                if (!request.isCancelled()) {
                    callback.onShopsLoadFailed(new ApiClientError(response));
                }
            }
        });
        // Returned at once, before any answer, so callers can keep it and cancel.
        return request;
    }

    /** Emits the shops that a zip code finds (their zipcode or address holds it), up to 50; a failed request emits an ApiClientError. */
    public rx.Observable<List<ShopEntity>> fetchShopsByZipCode(final ApiClient apiClient, final String zipCode) {
        // Goes through searchShops with page 1 and 50 per page, so the zip code is sent as the
        // keyword parameter; an empty zip code sends no keyword.
        return rx.Observable.create(subscriber -> searchShops(apiClient, zipCode, 1, 50, new ShopSearchCallback() {
            @Override
            public void onShopsLoaded(List<ShopEntity> shopEntities) {
                subscriber.onNext(shopEntities);
                subscriber.onCompleted();
            }

            @Override
            public void onShopsLoadFailed(ApiClientError e) {
                subscriber.onError(e);
            }
        }));
    }
}
