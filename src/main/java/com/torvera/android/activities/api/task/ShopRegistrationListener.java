package com.torvera.android.activities.api.task;

import com.torvera.android.activities.models.SubscribedShopList;

/**
 * Told when a ShopRegistrationTask has followed its shops (with the user's followed shops as they then stand), or failed.
 */
public interface ShopRegistrationListener {
    void onSuccess(ShopRegistrationTask task, SubscribedShopList subscribedShopList);

    void onError(Exception e);
}
