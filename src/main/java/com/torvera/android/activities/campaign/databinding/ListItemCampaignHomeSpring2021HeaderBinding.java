/*
 * Inflates the spring header row of the campaign home list and exposes only its ConstraintLayout
 * root through getRoot. inflate passes null as the header image view, so callers use the root
 * alone.
 */
package com.torvera.android.activities.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.campaign.R;

public final class ListItemCampaignHomeSpring2021HeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ListItemCampaignHomeSpring2021HeaderBinding(ConstraintLayout rootView2, ImageView headerImageView) {
        this.rootView = rootView2;
    }

    public static ListItemCampaignHomeSpring2021HeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_campaign_home_spring2021_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's top view must be a ConstraintLayout for this cast; with attachToParent true
        // the parent must be non-null.
        return new ListItemCampaignHomeSpring2021HeaderBinding((ConstraintLayout) root, null);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
