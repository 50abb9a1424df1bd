/*
 * Binds the recipe carousel item layout to typed view fields. inflate inflates the layout
 * unattached, optionally adds it to the given parent, and passes the new view to bind. bind looks
 * up the two required children by ID, casts the root to ConstraintLayout, and hands all three to
 * the private constructor, so every instance holds non-null views.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.search.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewSearchInsertTier2RecipeCarouselItemBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ShapeableImageView image;

    public final ImageView tier2HeartIcon;

    private ViewSearchInsertTier2RecipeCarouselItemBinding(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, ImageView imageView) {
        this.rootView = constraintLayout;
        this.image = shapeableImageView;
        this.tier2HeartIcon = imageView;
    }

    /**
     * The id variable is reassigned before each lookup, so when a lookup returns null the
     * exception names that child's resource. If image is missing, the heart icon is never looked
     * up. The root cast assumes the passed view is a ConstraintLayout.
     */
    public static ViewSearchInsertTier2RecipeCarouselItemBinding bind(View view) {
        int id = R.id.image;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
        if (shapeableImageView != null) {
            id = R.id.tier2_heart_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                return new ViewSearchInsertTier2RecipeCarouselItemBinding((ConstraintLayout) view, shapeableImageView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewSearchInsertTier2RecipeCarouselItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach false and adding the view by hand means bind always gets the
        // inflated item itself, not the parent that inflate returns when it attaches.
        View inflate = layoutInflater.inflate(R.layout.view_search_insert_tier2_recipe_carousel_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
