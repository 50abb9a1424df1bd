package com.torvera.android.activities.api;

import com.torvera.android.commons.pantry.entities.ShopEntity;

import java.util.List;

/**
 * The answer to a search for bargain shops by keyword.
 */
public interface ShopSearchCallback {
    void onShopsLoaded(List<ShopEntity> shopEntities);

    void onShopsLoadFailed(ApiClientError e);
}
