/*
 * Fetches a shop's ads through the injected client with a fixed ad type and maps each response to
 * a list of BargainShufmoAds. Errors and timing are whatever that client's Observable gives.
 */
package com.torvera.android.activities.observables.api;

import com.google.inject.Inject;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.api.BargainShufmoAdsApiClient;
import com.torvera.android.activities.models.BargainShufmoAds;

import java.util.List;

import rx.Observable;

/**
 * A shop's leaflet-service text ads for its product pages (the heading type, 13, as the shop page shows first).
 */
public class BargainShufmoAdsApiObservable {
    private static final int HEADING_ADS = 13;

    private final ApiClient apiClient;
    private final BargainShufmoAdsApiClient bargainShufmoAdsApiClient;

    @Inject
    public BargainShufmoAdsApiObservable(ApiClient apiClient, BargainShufmoAdsApiClient bargainShufmoAdsApiClient) {
        this.apiClient = apiClient;
        this.bargainShufmoAdsApiClient = bargainShufmoAdsApiClient;
    }

    public Observable<List<BargainShufmoAds>> getAds(long shopId) {
        // shopId goes to the client unchecked.
        return bargainShufmoAdsApiClient.fetchShufmoAds(apiClient, HEADING_ADS, shopId).map(BargainShufmoAds::entityToModel);
    }
}
