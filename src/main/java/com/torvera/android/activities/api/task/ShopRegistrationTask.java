/*
 * Makes the signed-in user follow a list of shops one request at a time, then reports the user's
 * followed-shop list. Each success callback starts the next subscribe, so requests never overlap.
 * The first error goes to onError and no later shop is tried. The user is read from TorveraAccount
 * once, in the constructor.
 */
package com.torvera.android.activities.api.task;

import android.content.Context;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.SubscribedShopApiClient;
import com.torvera.android.activities.api.SubscribedShopsCallback;
import com.torvera.android.activities.models.Shop;
import com.torvera.android.activities.models.SubscribedShop;
import com.torvera.android.activities.models.SubscribedShopList;
import com.torvera.android.activities.models.User;
import com.torvera.android.commons.pantry.entities.SubscribedShopEntity;

import java.util.List;

/**
 * Makes the user follow the shops, one after another, then fetches the user's followed shops; the first failure ends it.
 */
public class ShopRegistrationTask {

    private final List<Shop> shops;
    private final ApiClient apiClient;
    private final ShopRegistrationListener listener;
    private final User user;

    public ShopRegistrationTask(Context context, List<Shop> shops, ApiClient apiClient, ShopRegistrationListener listener) {
        this.shops = shops;
        this.apiClient = apiClient;
        this.listener = listener;
        this.user = TorveraAccount.getInstance(context).getUser();
    }

    public void execute() {
        subscribe(0);
    }

    private void subscribe(final int index) {
        // The stop case. It is reached after the last success, or at once for an empty list. With
        // two shops the calls run subscribe(0), subscribe(1), subscribe(2), then the fetch.
        if (index == shops.size()) {
            fetchSubscribedShops();
            return;
        }
        SubscribedShopApiClient.subscribe(apiClient, user, shops.get(index).getId(), true, new SubscribedShopApiClient.SubscriptionCallback() {
            @Override
            public void onSuccess(SubscribedShopEntity subscribedShopEntity) {
                subscribe(index + 1);
            }

            @Override
            public void onFailure(ApiClientError error) {
                // Shops before this index were already sent. They are not undone, and the followed
                // list is not fetched.
                listener.onError(error);
            }
        });
    }

    private void fetchSubscribedShops() {
        SubscribedShopApiClient.fetchSubscribedShops(apiClient, user, 100, 100, new SubscribedShopsCallback() {
            @Override
            public void onSubscribedShopsLoaded(List<SubscribedShopEntity> subscribedShopEntities) {
                // The entities become SubscribedShop models before the listener sees them, and the
                // task passes itself along with them.
                listener.onSuccess(ShopRegistrationTask.this, new SubscribedShopList(SubscribedShop.entityToModels(subscribedShopEntities)));
            }

            @Override
            public void onSubscribedShopsFailed(ApiClientError e) {
                listener.onError(e);
            }
        });
    }
}
