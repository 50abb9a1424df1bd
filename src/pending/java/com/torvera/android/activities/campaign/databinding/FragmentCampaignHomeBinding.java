package com.torvera.android.activities.campaign.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.ui.widget.ErrorView;
import com.torvera.android.activities.ui.widget.ProgressView;

import n1.d0.a;

/**
 * Apart from the root ConstraintLayout, only the error view, the progress container and the list
 * are exposed.
 */
public final class FragmentCampaignHomeBinding implements a {
    public final ErrorView errorView;
    public final FrameLayout progressContainer;
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    /**
     * The ProgressView argument is not kept; callers reach progress only through
     * progressContainer.
     */
    public FragmentCampaignHomeBinding(ConstraintLayout rootView2, ErrorView errorView2, ProgressView progressView, FrameLayout progressContainer2, RecyclerView recyclerView2) {
        this.rootView = rootView2;
        this.errorView = errorView2;
        this.progressContainer = progressContainer2;
        this.recyclerView = recyclerView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
