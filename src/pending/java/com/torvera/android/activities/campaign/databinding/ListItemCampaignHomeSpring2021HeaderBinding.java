package com.torvera.android.activities.campaign.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import n1.d0.a;

public final class ListItemCampaignHomeSpring2021HeaderBinding implements a {
    public final ConstraintLayout rootView;

    /**
     * The header ImageView is accepted but not kept; only the root layout is stored.
     */
    public ListItemCampaignHomeSpring2021HeaderBinding(ConstraintLayout rootView2, ImageView headerImageView) {
        this.rootView = rootView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
