/*
 * Holds references to a grid category cell: a constraint-layout root, an inner constraint layout,
 * the category name text and a shaped thumbnail.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemHonorGridCategoryItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A field separate from rootView; getRoot returns rootView, so the inner layout is reached
     * only through this reference.
     */
    @NonNull
    public final ConstraintLayout categoryItem;

    @NonNull
    public final TextView name;

    @NonNull
    public final ShapeableImageView thumbnail;

    /**
     * Stores the four references as passed.
     */
    public ListItemHonorGridCategoryItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout categoryItem, @NonNull TextView name,
            @NonNull ShapeableImageView thumbnail) {
        this.rootView = rootView;
        this.categoryItem = categoryItem;
        this.name = name;
        this.thumbnail = thumbnail;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
