package com.torvera.android.activities.campaign.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import n1.d0.a;

public final class ListItemCampaignHomeMagazineHeaderBinding implements a {
    public final ConstraintLayout rootView;

    /**
     * The header image is accepted but not stored, so only the root layout is reachable from this
     * binding.
     */
    public ListItemCampaignHomeMagazineHeaderBinding(ConstraintLayout rootView2, ImageView magazineHeaderImage) {
        this.rootView = rootView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
