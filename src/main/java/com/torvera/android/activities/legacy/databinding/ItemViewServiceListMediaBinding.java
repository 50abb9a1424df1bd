/*
 * Holds references to a media card row so callers can fill it without lookups: a card root, title
 * and subtitle texts, three shaped images, a divider and a footer text.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemViewServiceListMediaBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView footerMoreText;

    /**
     * The three images are separate numbered fields rather than an array, so code that fills them
     * must address each one by name.
     */
    @NonNull
    public final ShapeableImageView recipeImage1;

    @NonNull
    public final ShapeableImageView recipeImage2;

    @NonNull
    public final ShapeableImageView recipeImage3;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    /**
     * Stores each reference exactly as passed; no view is created or checked here.
     */
    public ItemViewServiceListMediaBinding(@NonNull MaterialCardView rootView,
            @NonNull Barrier barrier1, @NonNull View divider, @NonNull TextView footerMoreText,
            @NonNull ShapeableImageView recipeImage1, @NonNull ShapeableImageView recipeImage2,
            @NonNull ShapeableImageView recipeImage3, @NonNull TextView subTitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.footerMoreText = footerMoreText;
        this.recipeImage1 = recipeImage1;
        this.recipeImage2 = recipeImage2;
        this.recipeImage3 = recipeImage3;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the card root, the view to attach to a parent.
        return rootView;
    }

}
