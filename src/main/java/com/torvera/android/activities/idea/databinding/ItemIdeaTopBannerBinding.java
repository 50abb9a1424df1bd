package com.torvera.android.activities.idea.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

/**
 * Banner item binding with one ShapeableImageView; getRoot returns the enclosing ConstraintLayout
 * rather than the image itself.
 */
public final class ItemIdeaTopBannerBinding implements ViewBinding {
    public final ShapeableImageView image;
    public final ConstraintLayout rootView;

    public ItemIdeaTopBannerBinding(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView) {
        this.rootView = constraintLayout;
        this.image = shapeableImageView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
