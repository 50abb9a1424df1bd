/*
 * Binds one item view of the recipe detail screen: a ConstraintLayout root with five required
 * children, two labels, an image, an icon view named video and another label. inflate creates the
 * layout and hands the new root to bind, and bind fails on the first child it cannot find. One
 * instance holds one item's views.
 */
package com.torvera.android.activities.recipedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.recipedetail.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemViewRecipeDetailPastAlbumBinding implements ViewBinding {
    public final TextView dateLabel;
    /**
     * Material ShapeableImageView, while video below is a plain ImageView. bind casts each lookup
     * accordingly.
     */
    public final ShapeableImageView image;
    public final TextView processingVideoLabel;
    private final ConstraintLayout rootView;
    public final ImageView video;
    public final TextView youbiLabel;

    private ItemViewRecipeDetailPastAlbumBinding(ConstraintLayout rootView, TextView dateLabel, ShapeableImageView image, TextView processingVideoLabel, ImageView video, TextView youbiLabel) {
        this.rootView = rootView;
        this.dateLabel = dateLabel;
        this.image = image;
        this.processingVideoLabel = processingVideoLabel;
        this.video = video;
        this.youbiLabel = youbiLabel;
    }

    /**
     * Searches the five IDs in a fixed order: dateLabel, image, processingVideoLabel, video,
     * youbiLabel. The first one missing stops the search.
     */
    public static ItemViewRecipeDetailPastAlbumBinding bind(View view) {
        int id = R.id.dateLabel;
        TextView dateLabel = (TextView) ViewBindings.findChildViewById(view, id);
        if (dateLabel != null) {
            id = R.id.image;
            ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (image != null) {
                id = R.id.processingVideoLabel;
                TextView processingVideoLabel = (TextView) ViewBindings.findChildViewById(view, id);
                if (processingVideoLabel != null) {
                    id = R.id.video;
                    ImageView video = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (video != null) {
                        id = R.id.youbiLabel;
                        TextView youbiLabel = (TextView) ViewBindings.findChildViewById(view, id);
                        if (youbiLabel != null) {
                            // The root cast to ConstraintLayout happens only after all five
                            // lookups succeed.
                            return new ItemViewRecipeDetailPastAlbumBinding((ConstraintLayout) view, dateLabel, image, processingVideoLabel, video, youbiLabel);
                        }
                    }
                }
            }
        }
        // If video is missing but the three before it exist, id holds R.id.video and the message
        // ends in the form package:id/video.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemViewRecipeDetailPastAlbumBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the item root. Any attaching is done by
        // the addView below, which needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.item_view_recipe_detail_past_album, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any addView, so a failing bind leaves root attached to viewGroup.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
