/*
 * Shows one ad view in a BaseAdLayout, sized by an AdNetworkDefinition. load() runs loadAd on the
 * stored definition, which first calls destroy() to drop any earlier view. It then builds a new
 * view for the ad unit id, attaches a YdnAdRequestListener bound to this layout and adds the view
 * at the pixel size. Next it tells the listener that size and the refresh flag, and only then
 * calls a() on the view. Any exception on that path goes to notifyFailedToLoad as a
 * YdnAdLayout$FailedToLoadAdException.
 */
package com.torvera.android.adsdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.torvera.android.adsdk.models.AdNetworkDefinition;

public class YdnAdLayout extends BaseAdLayout {

    private jp.co.yahoo.android.ads.b_2 adView;
    private AdNetworkDefinition definition;

    public YdnAdLayout(Context context, AdNetworkDefinition definition, AdNetworkDefinition fallbackDefinition) {
        super(context);
        this.definition = definition;
        this.fallbackDefinition = fallbackDefinition;
        // fallbackDefinition is not declared in this class, so it comes from BaseAdLayout; load()
        // itself only uses definition.
        jp.co.yahoo.android.ads.f.a_2.a(4);
    }

    @Override
    public void load() {
        try {
            loadAd(definition);
        } catch (Exception e) {
            notifyFailedToLoad(new YdnAdLayout$FailedToLoadAdException(this, e));
        }
    }

    private void loadAd(final AdNetworkDefinition adNetworkDefinition) {
        // Calling destroy() first means a repeated load removes the old view before adding a new
        // one; on the first load adView is null and nothing happens.
        destroy();

        adView = new jp.co.yahoo.android.ads.b_2(getContext(), adNetworkDefinition.getAdUnitId());
        adView.setDebug(false);
        adView.setYJAdRequestListener(new YdnAdRequestListener(this));

        int width = toPixels(adNetworkDefinition.getWidth());
        int height = toPixels(adNetworkDefinition.getHeight());

        FrameLayout.LayoutParams layoutParams = createLayoutParams(width, height);
        addAdView(adView, layoutParams);

        // listener may be null, and in that case the size is not reported.
        if (listener != null) {
            listener.onAdSizeDetermined(width, height, adNetworkDefinition.isRefreshable());
        }

        adView.a();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void destroy() {
        if (adView != null) {
            removeAllViews();
            adView.b();
        }
    }
}
