/*
 * Bundles the views of a list item (two text views, a rank image and a shaped recipe image) behind
 * fields so callers reach them without lookups, and getRoot hands back the outer view those
 * children sit in.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ViewServiceListRecipeComponentBinding implements ViewBinding {

    @NonNull
    public final TextView authorName;

    @NonNull
    public final ImageView rankIcon;

    @NonNull
    public final ShapeableImageView recipeImage;

    @NonNull
    public final TextView recipeName;

    @NonNull
    public final View rootView;

    public ViewServiceListRecipeComponentBinding(@NonNull View rootView, @NonNull TextView authorName, @NonNull ImageView rankIcon,
                                                 @NonNull ShapeableImageView recipeImage, @NonNull TextView recipeName) {
        this.rootView = rootView;
        this.authorName = authorName;
        this.rankIcon = rankIcon;
        this.recipeImage = recipeImage;
        this.recipeName = recipeName;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
