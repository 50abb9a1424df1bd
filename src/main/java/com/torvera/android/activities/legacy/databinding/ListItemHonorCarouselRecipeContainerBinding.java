/*
 * Holds references to a row whose root is a NestedScrollableHost and whose one child reference is
 * a recycler view for recipes.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.ui.viewpager2.NestedScrollableHost;

public final class ListItemHonorCarouselRecipeContainerBinding implements ViewBinding {
    @NonNull
    public final NestedScrollableHost rootView;

    @NonNull
    public final RecyclerView recipeCarousel;

    public ListItemHonorCarouselRecipeContainerBinding(@NonNull NestedScrollableHost rootView,
            @NonNull RecyclerView recipeCarousel) {
        this.rootView = rootView;
        this.recipeCarousel = recipeCarousel;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the NestedScrollableHost root rather than the recycler view, so the wrapper is
        // what gets attached to a parent.
        return rootView;
    }

}
