package com.torvera.android.activities.campaign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import n1.d0.a;

public final class ListItemCampaignHomePopularKeywordsBinding implements a {
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;

    /**
     * The TextView argument is discarded; only the root and the nested RecyclerView are kept for
     * callers to fill.
     */
    public ListItemCampaignHomePopularKeywordsBinding(ConstraintLayout rootView2, RecyclerView recyclerView2, TextView textView) {
        this.rootView = rootView2;
        this.recyclerView = recyclerView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
