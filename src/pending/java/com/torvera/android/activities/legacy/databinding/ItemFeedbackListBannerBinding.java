package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o0_2;

import com.torvera.android.activities.legacy.R$id;
import com.torvera.android.activities.legacy.R$layout;
import com.google.android.material.imageview.ShapeableImageView;

import r4.a_2;

/**
 * Binding for item_feedback_list_banner. container is the root itself, not a separate child.
 */
public final class ItemFeedbackListBannerBinding implements a_2 {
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

    public static ItemFeedbackListBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R$layout.item_feedback_list_banner, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemFeedbackListBannerBinding bind(View view) {
        // The root is cast before any lookup. A root that is not a ConstraintLayout fails with
        // ClassCastException even if header_banner exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R$id.header_banner;
        ShapeableImageView shapeableImageView = (ShapeableImageView) o0_2.p(view, i);
        if (shapeableImageView != null) {
            // The same object fills both rootView and container.
            return new ItemFeedbackListBannerBinding(constraintLayout, constraintLayout, shapeableImageView);
        }
        // Only header_banner can be named here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
