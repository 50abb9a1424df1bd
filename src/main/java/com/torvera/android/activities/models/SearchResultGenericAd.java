package com.torvera.android.activities.models;

import com.torvera.android.ads.AdsApiQuery;
import com.torvera.android.ads.view.adview.AdView;

/**
 * Pairs an ad slot with the AdView that shows it. It exposes both as public mutable fields with no
 * getters.
 */
public class SearchResultGenericAd {
    public AdsApiQuery.Slot slot;
    public AdView adView;

    public SearchResultGenericAd(AdsApiQuery.Slot slot, AdView adView) {
        this.slot = slot;
        this.adView = adView;
    }
}
