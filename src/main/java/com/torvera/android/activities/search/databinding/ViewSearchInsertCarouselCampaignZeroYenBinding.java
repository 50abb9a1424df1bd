/*
 * Binds the views of the zero-yen campaign carousel insert layout to typed fields, so callers can
 * reach them without their own lookups. inflate builds the view tree from the layout resource,
 * adds it to the parent only when asked, and hands the root to bind. bind checks that each
 * required child is present before the constructor runs, and getRoot returns the inflated root.
 */
package com.torvera.android.activities.search.databinding;

import com.torvera.android.activities.search.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;


import androidx.viewbinding.ViewBinding;

public final class ViewSearchInsertCarouselCampaignZeroYenBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the root RelativeLayout for both arguments.
     */
    public final RelativeLayout container;
    public final ImageView image;
    public final View overlayContainer;
    private final RelativeLayout rootView;

    private ViewSearchInsertCarouselCampaignZeroYenBinding(RelativeLayout rootView, RelativeLayout container, ImageView imageView, View view) {
        this.rootView = rootView;
        this.container = container;
        this.image = imageView;
        this.overlayContainer = view;
    }

    public static ViewSearchInsertCarouselCampaignZeroYenBinding bind(View view) {
        // The cast runs before any lookup, so a root of another type fails with ClassCastException
        // rather than the missing-view error.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int id = R.id.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.overlayContainer;
            View overlayContainer = ViewBindings.findChildViewById(view, id);
            if (overlayContainer != null) {
                return new ViewSearchInsertCarouselCampaignZeroYenBinding(relativeLayout, relativeLayout, imageView, overlayContainer);
            }
        }
        // id holds the last id tried, so if image is found but overlayContainer is not, the
        // message names overlayContainer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewSearchInsertCarouselCampaignZeroYenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_search_insert_carousel_campaign_zero_yen, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
