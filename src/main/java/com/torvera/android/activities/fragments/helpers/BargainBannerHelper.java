package com.torvera.android.activities.fragments.helpers;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.inject.Inject;

import com.torvera.android.activities.activities.BargainRecommendedShopListActivity;

/**
 * The bargain top's banner to the recommended shops: shown, while the tab is on view, when the top was opened for
 * the recommended shops; a tap opens their list.
 */
public class BargainBannerHelper {
    private Fragment fragment;
    private View bannerView;
    private boolean recommended;
    private boolean visible = true;
    private boolean released;

    @Inject
    public BargainBannerHelper() {
    }

    public void init(Fragment fragment) {
        this.fragment = fragment;
        released = false;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setReleased(boolean released) {
        this.released = released;
    }

    public void bind(View bannerView) {
        this.bannerView = bannerView;
        if (bannerView != null) {
            bannerView.setOnClickListener(v -> fragment.startActivity(
                    BargainRecommendedShopListActivity.createIntent(fragment.getActivity())));
        }
    }

    public void load() {
        show();
    }

    public void show() {
        if (bannerView != null) {
            bannerView.setVisibility(recommended && visible && !released ? View.VISIBLE : View.GONE);
        }
    }
}
