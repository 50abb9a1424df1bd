package com.torvera.android.activities.api;

import com.torvera.android.commons.pantry.entities.ShopEntity;

import java.util.List;

/**
 * The answer to a request for the bargain shops around a place or in a map's area.
 */
public interface ShopListCallback {
    void onSuccess(List<ShopEntity> entities);

    void onError(ApiClientError error);
}
