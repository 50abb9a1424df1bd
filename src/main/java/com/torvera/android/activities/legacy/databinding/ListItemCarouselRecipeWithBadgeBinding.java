/*
 * Holds references to a carousel card that shows a recipe thumbnail, a recipe name, an author name
 * and a rank badge image; it exposes both an outer card root and an inner card.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemCarouselRecipeWithBadgeBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final TextView authorName;

    /**
     * A second card, separate from rootView even though both are cards; getRoot returns rootView,
     * never this one.
     */
    @NonNull
    public final MaterialCardView contentRoot;

    @NonNull
    public final ImageView rankBadge;

    @NonNull
    public final TextView recipeName;

    @NonNull
    public final ShapeableImageView thumbnail;

    /**
     * Assigns the six references as passed, with no lookup or check.
     */
    public ListItemCarouselRecipeWithBadgeBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView authorName, @NonNull MaterialCardView contentRoot,
            @NonNull ImageView rankBadge, @NonNull TextView recipeName,
            @NonNull ShapeableImageView thumbnail) {
        this.rootView = rootView;
        this.authorName = authorName;
        this.contentRoot = contentRoot;
        this.rankBadge = rankBadge;
        this.recipeName = recipeName;
        this.thumbnail = thumbnail;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
