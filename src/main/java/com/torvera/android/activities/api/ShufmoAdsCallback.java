package com.torvera.android.activities.api;

import com.torvera.android.commons.pantry.entities.BargainShufmoAdsEntity;

import java.util.List;

/**
 * The leaflet service's text ads, or the error.
 */
public interface ShufmoAdsCallback {
    void onSuccess(List<BargainShufmoAdsEntity> shufmoAds);

    void onError(ApiClientError apiError);
}
