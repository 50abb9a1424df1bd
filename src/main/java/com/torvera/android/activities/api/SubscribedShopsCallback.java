package com.torvera.android.activities.api;

import com.torvera.android.commons.pantry.entities.SubscribedShopEntity;

import java.util.List;

/**
 * The answer to a request for the shops that the user follows.
 */
public interface SubscribedShopsCallback {
    void onSubscribedShopsLoaded(List<SubscribedShopEntity> subscribedShopEntities);

    void onSubscribedShopsFailed(ApiClientError e);
}
