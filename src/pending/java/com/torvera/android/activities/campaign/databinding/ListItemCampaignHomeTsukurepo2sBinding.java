package com.torvera.android.activities.campaign.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import n1.d0.a;

public final class ListItemCampaignHomeTsukurepo2sBinding implements a {
    public final ConstraintLayout rootView;
    public final RecyclerView tsukurepo2sRecyclerView;

    /**
     * Both ImageView arguments are dropped; only the root and the tsukurepo2s RecyclerView are
     * kept as fields.
     */
    public ListItemCampaignHomeTsukurepo2sBinding(ConstraintLayout rootView2, ImageView headerImage, RecyclerView tsukurepo2sRecyclerView2, ImageView tsukurepo2sTitleImage) {
        this.rootView = rootView2;
        this.tsukurepo2sRecyclerView = tsukurepo2sRecyclerView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
