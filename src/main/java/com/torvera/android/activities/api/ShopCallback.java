package com.torvera.android.activities.api;

import com.torvera.android.commons.pantry.entities.ShopEntity;

/**
 * The answer to a request for one bargain shop.
 */
public interface ShopCallback {
    void onSuccess(ShopEntity shopEntity);

    void onFailure(ApiClientError clientError);
}
