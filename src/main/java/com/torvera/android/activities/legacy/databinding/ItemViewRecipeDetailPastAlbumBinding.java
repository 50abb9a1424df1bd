/*
 * Gives typed access to the views of one past-album item layout, rooted at a ConstraintLayout.
 * inflate creates the item from its layout resource, optionally adds it to a parent, and hands it
 * to bind. bind looks up the five required children by ID, throws naming the first absent one, and
 * otherwise builds the holder.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ItemViewRecipeDetailPastAlbumBinding implements ViewBinding {
    public final TextView dateLabel;
    public final ShapeableImageView image;
    public final TextView processingVideoLabel;
    /**
     * Private; getRoot returns it. bind sets it by casting the passed view after all five children
     * are found.
     */
    private final ConstraintLayout rootView;
    public final ImageView video;
    public final TextView youbiLabel;

    /**
     * Only bind calls it. Three of the five children are TextViews, so their argument order in
     * bind decides which field gets which label.
     */
    private ItemViewRecipeDetailPastAlbumBinding(ConstraintLayout rootView, TextView dateLabel, ShapeableImageView image, TextView processingVideoLabel, ImageView video, TextView youbiLabel) {
        this.rootView = rootView;
        this.dateLabel = dateLabel;
        this.image = image;
        this.processingVideoLabel = processingVideoLabel;
        this.video = video;
        this.youbiLabel = youbiLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflating with attachToRoot false returns the item view itself rather than the parent, which
     * bind needs. viewGroup is still used to build its layout params. attachToParent alone decides whether the
     * item is added to viewGroup. When attachToParent is true, viewGroup must not be null.
     */
    public static ItemViewRecipeDetailPastAlbumBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_view_recipe_detail_past_album, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView. If a required child is missing, the exception is thrown with
        // the item already added to viewGroup.
        return bind(inflate);
    }

    public static ItemViewRecipeDetailPastAlbumBinding bind(View view) {
        // id is set before each lookup, so a null result falls through to the throw with id naming
        // that child. For example, a missing processingVideoLabel is reported after dateLabel and
        // image were found, and video and youbiLabel are never searched.
        int id = R.id.dateLabel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.dateLabel);
        if (textView != null) {
            id = R.id.image;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (shapeableImageView != null) {
                id = R.id.processingVideoLabel;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.processingVideoLabel);
                if (textView2 != null) {
                    id = R.id.video;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.video);
                    if (imageView != null) {
                        id = R.id.youbiLabel;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.youbiLabel);
                        if (textView3 != null) {
                            // The root is cast only here, so a root that is not a ConstraintLayout
                            // fails with ClassCastException after every child lookup has passed.
                            return new ItemViewRecipeDetailPastAlbumBinding((ConstraintLayout) view, textView, shapeableImageView, textView2, imageView, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
