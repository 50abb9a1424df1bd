/*
 * Binds the item_feedback_list_banner layout, made of a ConstraintLayout root and a
 * ShapeableImageView with id header_banner. inflate inflates the layout unattached, adds it to
 * viewGroup only when asked, and then calls bind. bind performs the single required lookup and
 * throws a NullPointerException naming header_banner if that view is absent.
 */
package com.torvera.android.activities.legacy.databinding;

import com.torvera.android.activities.legacy.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemFeedbackListBannerBinding implements ViewBinding {
    /**
     * container is the root itself. bind passes the same ConstraintLayout for both rootView and
     * container, so the two fields always refer to one view.
     */
    public final ConstraintLayout container;
    public final ShapeableImageView headerBanner;
    private final ConstraintLayout rootView;

    private ItemFeedbackListBannerBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ShapeableImageView shapeableImageView) {
        this.rootView = constraintLayout;
        this.container = constraintLayout2;
        this.headerBanner = shapeableImageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemFeedbackListBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_feedback_list_banner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemFeedbackListBannerBinding bind(View view) {
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException even when header_banner exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.header_banner;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
        if (shapeableImageView != null) {
            return new ItemFeedbackListBannerBinding(constraintLayout, constraintLayout, shapeableImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
