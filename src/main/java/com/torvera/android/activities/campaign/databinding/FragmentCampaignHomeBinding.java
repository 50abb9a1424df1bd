/*
 * Holds the views of the campaign home fragment layout. inflate builds the layout, looks up the
 * error view, the progress container and the recycler view by ID, and passes them with the
 * ConstraintLayout root to the constructor. getRoot returns that root, which the caller attaches
 * itself when attachToParent is false.
 */
package com.torvera.android.activities.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.ui.widget.ErrorView;
import com.torvera.android.activities.ui.widget.ProgressView;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.campaign.R;

public final class FragmentCampaignHomeBinding implements ViewBinding {
    public final ErrorView errorView;
    public final FrameLayout progressContainer;
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public FragmentCampaignHomeBinding(ConstraintLayout rootView2, ErrorView errorView2, ProgressView progressView, FrameLayout progressContainer2, RecyclerView recyclerView2) {
        this.rootView = rootView2;
        this.errorView = errorView2;
        this.progressContainer = progressContainer2;
        this.recyclerView = recyclerView2;
    }

    /**
     * The parent goes to the inflater with attach set to false, so the root gets layout params
     * from it without being attached yet. When attachToParent is true the parent must be non-null,
     * or addView throws.
     */
    public static FragmentCampaignHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_campaign_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's top view to be a ConstraintLayout, or it throws
        // ClassCastException.
        return new FragmentCampaignHomeBinding((ConstraintLayout) root, root.findViewById(R.id.error_view), null, root.findViewById(R.id.progress_container), root.findViewById(R.id.recycler_view));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
