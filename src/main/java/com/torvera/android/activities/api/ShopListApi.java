/*
 * Two calls on a user's recommended shops share one pattern: the user id value goes into the path,
 * the answer goes to a small callback, and an error answer is wrapped in ApiClientError.
 * getRecommendedShops decodes a JSON list with Gson, while postRecommendedShops reports which
 * shops were shown by posting their ids and ignores the answer body.
 */
package com.torvera.android.activities.api;

import com.google.gson.reflect.TypeToken;
import com.torvera.android.activities.models.BargainRecommendedShop;
import com.torvera.android.activities.models.UserId;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.activities.tools.GsonHolder;
import com.torvera.android.commons.pantry.entities.RecommendedShopEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The shops recommended to a user (/v1/users/{id}/recommended_shops), and which of them the user was shown
 * (/v1/users/{id}/shown_recommended_shops).
 */
public class ShopListApi {

    /** The answer to a request for the recommended shops. */
    public interface RecommendedShopsCallback {
        void onSuccess(List<RecommendedShopEntity> results);

        void onError(ApiClientError e);
    }

    public static void getRecommendedShops(ApiClient apiClient, UserId userId, final RecommendedShopsCallback callback) {
        apiClient.get(String.format("/v1/users/%s/recommended_shops", userId.getValue()), new ResponseListener() {
            @Override
            public void onResponse(PantryResponse response) {
                // The TypeToken keeps the list's element type, so Gson builds
                // RecommendedShopEntity objects rather than maps.
                callback.onSuccess(GsonHolder.GSON.<List<RecommendedShopEntity>>fromJson(response.getBody(),
                        new TypeToken<List<RecommendedShopEntity>>() {}.getType()));
            }

            @Override
            public void onErrorResponse(PantryResponse response) {
                callback.onError(new ApiClientError(response));
            }
        });
    }

    public static void postRecommendedShops(ApiClient apiClient, UserId userId, List<BargainRecommendedShop> shops,
                                            final CompletionCallback callback) {
        JSONArray shopIds = new JSONArray();
        // Each shop contributes the id of the shop it wraps, in list order; shops for ids 3 and 8
        // give {"shop_ids":[3,8]}, and an empty list posts an empty array.
        for (BargainRecommendedShop shop : shops) {
            shopIds.put(shop.getShop().getId());
        }
        JSONObject body = new JSONObject();
        try {
            body.put("shop_ids", shopIds);
        } catch (JSONException e) {
            // The failure is raised unchecked, so the method declares no JSONException.
            throw new IllegalStateException(e);
        }
        apiClient.post(String.format("/v1/users/%s/shown_recommended_shops", userId.getValue()), body, new ResponseListener() {
            @Override
            public void onResponse(PantryResponse response) {
                // The post answers nothing the caller needs, so success only signals completion.
                callback.onComplete();
            }

            @Override
            public void onErrorResponse(PantryResponse response) {
                callback.onError(new ApiClientError(response));
            }
        });
    }
}
