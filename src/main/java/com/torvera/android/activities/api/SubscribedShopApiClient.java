/*
 * Lists, follows and unfollows shops for a user, all under one path built from the user's id
 * value. Each call hands the legacy ApiClient a ResponseListener that wraps error answers in
 * ApiClientError; follow and unfollow share one listener factory whose flag decides whether the
 * success body is decoded into a SubscribedShopEntity or the callback gets null.
 */
package com.torvera.android.activities.api;

import com.google.gson.reflect.TypeToken;
import com.torvera.android.activities.models.User;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.QueryParams;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.activities.tools.GsonHolder;
import com.torvera.android.commons.pantry.entities.SubscribedShopEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The shops that a user follows (/v1/users/{id}/subscribed_shops): the list, following a shop and unfollowing it.
 */
public class SubscribedShopApiClient {

    /** What a follow or an unfollow answers: the subscription, or null for an unfollow. */
    public interface SubscriptionCallback {
        void onSuccess(SubscribedShopEntity subscribedShopEntity);

        void onFailure(ApiClientError error);
    }

    public static void fetchSubscribedShops(ApiClient apiClient, User user, int perPage, int limit, final SubscribedShopsCallback callback) {
        // Paging is sent as the per_page and limit query parameters.
        QueryParams params = new QueryParams().put("per_page", perPage).put("limit", limit);
        apiClient.get(path(user), params, new ResponseListener() {
            @Override
            public void onResponse(PantryResponse response) {
                // The TypeToken keeps the element type so the list holds SubscribedShopEntity
                // objects.
                List<SubscribedShopEntity> entities = GsonHolder.GSON.fromJson(response.getBody(),
                        new TypeToken<List<SubscribedShopEntity>>() {}.getType());
                callback.onSubscribedShopsLoaded(entities);
            }

            @Override
            public void onErrorResponse(PantryResponse response) {
                callback.onSubscribedShopsFailed(new ApiClientError(response));
            }
        });
    }

    /**
     * Follows the shop; excludingNearbyShops says that the user found it by its zip code rather than around them.
     */
    public static void subscribe(ApiClient apiClient, User user, long shopId, boolean excludingNearbyShops,
                                 final SubscriptionCallback callback) {
        JSONObject body = new JSONObject();
        try {
            // The body pairs the shop id with the flag: shop 12 found by zip code gives
            // {"shop_id":12,"is_excluding_nearby_shop_from_recommendation":true}.
            body.put("shop_id", shopId).put("is_excluding_nearby_shop_from_recommendation", excludingNearbyShops);
        } catch (JSONException e) {
            // A failure to add the long and the boolean is raised unchecked, so subscribe declares
            // no JSONException.
            throw new IllegalStateException(e);
        }
        apiClient.post(path(user), body, listener(callback, true));
    }

    public static void unsubscribe(ApiClient apiClient, User user, int subscribedShopId, final SubscriptionCallback callback) {
        // The DELETE targets the given subscribedShopId appended to the list path: user 42 and id
        // 7 give /v1/users/42/subscribed_shops/7.
        apiClient.delete(path(user) + "/" + subscribedShopId, listener(callback, false));
    }

    private static String path(User user) {
        return String.format("/v1/users/%s/subscribed_shops", user.getId().getValue());
    }

    /**
     * answersSubscription is true for follow, whose answer body holds the new subscription, and
     * false for unfollow, whose callback always gets null.
     */
    private static ResponseListener listener(final SubscriptionCallback callback, final boolean answersSubscription) {
        return new ResponseListener() {
            @Override
            public void onResponse(PantryResponse response) {
                callback.onSuccess(answersSubscription
                        ? GsonHolder.GSON.fromJson(response.getBody(), SubscribedShopEntity.class) : null);
            }

            @Override
            public void onErrorResponse(PantryResponse response) {
                callback.onFailure(new ApiClientError(response));
            }
        };
    }
}
