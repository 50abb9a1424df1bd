/*
 * Binds the row of the campaign home list that holds a horizontal or nested list of tsukurepo2s.
 * inflate builds the layout, finds the inner recycler view by ID and stores it with the root. The
 * caller gives tsukurepo2sRecyclerView its adapter, whose items use the tsukurepo2s item binding,
 * and attaches getRoot.
 */
package com.torvera.android.activities.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.campaign.R;

public final class ListItemCampaignHomeTsukurepo2sBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView tsukurepo2sRecyclerView;

    public ListItemCampaignHomeTsukurepo2sBinding(ConstraintLayout rootView2, ImageView headerImage, RecyclerView tsukurepo2sRecyclerView2, ImageView tsukurepo2sTitleImage) {
        this.rootView = rootView2;
        this.tsukurepo2sRecyclerView = tsukurepo2sRecyclerView2;
    }

    public static ListItemCampaignHomeTsukurepo2sBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_campaign_home_tsukurepo2s, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The header image and title image slots get null; only the recycler view is looked up.
        return new ListItemCampaignHomeTsukurepo2sBinding((ConstraintLayout) root, null, root.findViewById(R.id.tsukurepo2s_recycler_view), null);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
