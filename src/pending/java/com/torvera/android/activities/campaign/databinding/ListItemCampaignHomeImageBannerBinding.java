package com.torvera.android.activities.campaign.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import n1.d0.a;

/**
 * Wraps one banner image in a ConstraintLayout root; getRoot returns that root, not the banner.
 */
public final class ListItemCampaignHomeImageBannerBinding implements a {
    public final ShapeableImageView banner;
    public final ConstraintLayout rootView;

    public ListItemCampaignHomeImageBannerBinding(ConstraintLayout rootView2, ShapeableImageView banner2) {
        this.rootView = rootView2;
        this.banner = banner2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
