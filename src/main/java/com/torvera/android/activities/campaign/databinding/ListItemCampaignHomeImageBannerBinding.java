/*
 * Binds a single-image banner row of the campaign home list. inflate builds the banner layout,
 * looks up the banner image by ID and stores it with the ConstraintLayout root, which getRoot
 * returns for the caller to attach when attachToParent is false.
 */
package com.torvera.android.activities.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.campaign.R;

public final class ListItemCampaignHomeImageBannerBinding implements ViewBinding {
    public final ShapeableImageView banner;
    public final ConstraintLayout rootView;

    public ListItemCampaignHomeImageBannerBinding(ConstraintLayout rootView2, ShapeableImageView banner2) {
        this.rootView = rootView2;
        this.banner = banner2;
    }

    public static ListItemCampaignHomeImageBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_campaign_home_image_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root must be a ConstraintLayout for this cast to succeed; attachToParent true also
        // needs a non-null parent.
        return new ListItemCampaignHomeImageBannerBinding((ConstraintLayout) root, root.findViewById(R.id.banner));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
