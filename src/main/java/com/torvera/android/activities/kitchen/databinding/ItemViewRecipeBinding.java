/*
 * Wraps the item_view_recipe layout, whose only required child is the image with id recipe_image.
 * inflate builds the tree and passes its root to bind, which returns an instance holding that
 * image or throws naming recipe_image when it is absent.
 */
package com.torvera.android.activities.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.kitchen.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemViewRecipeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ShapeableImageView recipeImage;

    private ItemViewRecipeBinding(ConstraintLayout rootView,
            ShapeableImageView recipeImage) {
        this.rootView = rootView;
        this.recipeImage = recipeImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemViewRecipeBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the item root for bind. A requested attach follows through
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_view_recipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemViewRecipeBinding bind(View rootView) {
        int id;
        // With a single lookup, a break can only leave id at recipe_image, so that is always the
        // name in the message.
        missingId:
        {
            id = R.id.recipe_image;
            ShapeableImageView recipeImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (recipeImage == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, or if recipe_image
            // is not a ShapeableImageView.
            return new ItemViewRecipeBinding((ConstraintLayout) rootView, recipeImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
