/*
 * Inflates the magazine header row of the campaign home list and exposes only its ConstraintLayout
 * root through getRoot. inflate passes null for the header image argument, so the caller works
 * with the root view alone.
 */
package com.torvera.android.activities.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.campaign.R;

public final class ListItemCampaignHomeMagazineHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ListItemCampaignHomeMagazineHeaderBinding(ConstraintLayout rootView2, ImageView magazineHeaderImage) {
        this.rootView = rootView2;
    }

    public static ListItemCampaignHomeMagazineHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_campaign_home_magazine_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast needs the layout's top view to be a ConstraintLayout; attachToParent true
        // requires a non-null parent for addView.
        return new ListItemCampaignHomeMagazineHeaderBinding((ConstraintLayout) root, null);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
