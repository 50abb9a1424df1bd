/*
 * Holds references to one recipe card in a carousel: a card root, a thumbnail image, the recipe
 * name, the author name and a badge label text.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ListItemHonorCarouselRecipeItemBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final TextView authorName;

    @NonNull
    public final TextView badgeLabelText;

    @NonNull
    public final TextView recipeName;

    /**
     * A plain ImageView, not a ShapeableImageView like the thumbnail in the badge carousel card.
     */
    @NonNull
    public final ImageView thumbnail;

    /**
     * Stores each of the five references as passed; nothing is checked.
     */
    public ListItemHonorCarouselRecipeItemBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView authorName, @NonNull TextView badgeLabelText,
            @NonNull TextView recipeName, @NonNull ImageView thumbnail) {
        this.rootView = rootView;
        this.authorName = authorName;
        this.badgeLabelText = badgeLabelText;
        this.recipeName = recipeName;
        this.thumbnail = thumbnail;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
