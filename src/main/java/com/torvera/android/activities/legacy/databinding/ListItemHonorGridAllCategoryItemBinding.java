/*
 * Holds references to a grid cell made of a constraint-layout root that wraps one material card.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ListItemHonorGridAllCategoryItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView allCategoryItem;

    /**
     * Both references are stored as given; getRoot returns the outer layout, not the card.
     */
    public ListItemHonorGridAllCategoryItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView allCategoryItem) {
        this.rootView = rootView;
        this.allCategoryItem = allCategoryItem;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
