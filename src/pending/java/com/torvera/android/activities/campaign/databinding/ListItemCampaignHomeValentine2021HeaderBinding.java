package com.torvera.android.activities.campaign.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import n1.d0.a;

public final class ListItemCampaignHomeValentine2021HeaderBinding implements a {
    public final ConstraintLayout rootView;

    public ListItemCampaignHomeValentine2021HeaderBinding(ConstraintLayout rootView2, ImageView campaignHomeValentine2021Header) {
        this.rootView = rootView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
