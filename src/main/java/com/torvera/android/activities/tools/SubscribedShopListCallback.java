package com.torvera.android.activities.tools;

import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.models.SubscribedShopList;

/**
 * The answer to BargainPvSender's request for the shops that the user follows.
 */
public interface SubscribedShopListCallback {
    void onSubscribedShopListLoaded(SubscribedShopList subscribedShopList);

    void onSubscribedShopListFailed(ApiClientError e);
}
