// Stand-in for the legacy bargain screens' ad factory (its ad SDK and ad networks are not in the project and not
// served; ad services are not rebuilt): no slot gets a creative, so fetchAd completes empty and the screens leave
// their ad frames as they are.
package com.torvera.android.activities.views.ads;

import android.content.Context;

import com.google.inject.Inject;
import com.torvera.android.adsdk.AdLoader;
import com.torvera.android.adsdk.BaseAdLayout;
import com.torvera.android.adsdk.models.AdCreativeSet;

import rx.Observable;

public class BargainAdFactory {
    private final Context context;

    @Inject
    public BargainAdFactory(Context context) {
        this.context = context;
    }

    public Observable<AdCreativeSet> fetchAd(AdPlacement placement, long shopId) {
        return Observable.empty();
    }

    public AdLoader createAdLoader(AdCreativeSet creativeSet) {
        return new AdLoader(new BaseAdLayout(context));
    }

    public void setupAdLayout(BaseAdLayout adLayout) {
    }
}
