/*
 * Wraps the item_idea_top_banner layout, giving typed access to its ConstraintLayout root and the
 * ShapeableImageView named image. inflate builds the view tree, attaches it to the parent on
 * request, and then calls bind. bind throws a NullPointerException carrying the resource name when
 * image is absent.
 */
package com.torvera.android.activities.idea.databinding;

import com.torvera.android.activities.idea.R;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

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

    public static ItemIdeaTopBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached, so a false attachToParent leaves attaching to the caller;
        // a true value needs a non-null parent.
        View root = inflater.inflate(R.layout.item_idea_top_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemIdeaTopBannerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root cast is unchecked, so a root of any other type throws ClassCastException.
            return new ItemIdeaTopBannerBinding((ConstraintLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
