/*
 * Image view that shows a banner. bind loads the banner's original image through an URL resolver,
 * sizes the view from the banner's media dimensions scaled for screen density, and sets a click
 * listener built with the banner and the API client.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.models.Banner;
import com.torvera.android.activities.tools.ImageUrls;
import com.torvera.android.activities.utils.UrlOpener;
import com.torvera.android.commons.utils.ImageLoader;
import com.torvera.android.commons.display.DensityScaler;

public class BannerView extends ImageView {

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void bind(final Banner banner, final ApiClient apiClient) {
        loadImage(banner);
        setupSize(banner);
        setupClick(banner, apiClient);
    }

    private void setupSize(Banner banner) {
        // Writes into the existing layout params, so the view must already have them, for example
        // after being inflated inside a parent.
        getLayoutParams().width = DensityScaler.scale(getContext(), banner.getMedia().getWidth());
        getLayoutParams().height = DensityScaler.scale(getContext(), banner.getMedia().getHeight());
    }

    private void loadImage(Banner banner) {
        String mediaUrl = banner.getMedia().getOriginal();
        ImageLoader.load(getContext(), this, ImageUrls.resolve(getContext(), mediaUrl));
    }

    private void setupClick(final Banner banner, final ApiClient apiClient) {
        setOnClickListener(new BannerClickListener(this, banner, apiClient));
    }

    final void openClickUrl(Banner banner, ApiClient apiClient) {
        // A null or empty click URL makes this do nothing. External URLs open through the API
        // client, and others go to openInternal.
        if (!TextUtils.isEmpty(banner.getClickUrl())) {
            if (banner.isExternal()) {
                UrlOpener.openExternal(getContext(), banner.getClickUrl(), apiClient);
            } else {
                UrlOpener.openInternal(getContext(), banner.getClickUrl());
            }
        }
    }
}
