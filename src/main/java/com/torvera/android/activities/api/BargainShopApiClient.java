package com.torvera.android.activities.api;

import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.QueryParams;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.activities.tools.GsonHolder;
import com.torvera.android.commons.pantry.entities.ShopEntity;

/**
 * The bargain shops: one shop, with its images sized to what the screen shows.
 */
public class BargainShopApiClient {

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
