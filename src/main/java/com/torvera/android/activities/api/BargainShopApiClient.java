package com.torvera.android.activities.api;

import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.QueryParams;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.activities.tools.GsonHolder;
import com.torvera.android.commons.pantry.entities.ShopEntity;
import com.google.inject.Inject;

import rx.Observable;

/**
 * The bargain shops: one shop, with its images sized to what the screen shows.
 */
public class BargainShopApiClient {

    @Inject
    public BargainShopApiClient() {
    }

    /** fetchShop as an Observable: emits the shop once; a failed request emits an ApiClientError. */
    public Observable<ShopEntity> getShop(final ApiClient apiClient, final long shopId, final int imageWidth, final int imageHeight) {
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
}
