/*
 * Holds references to a container whose root is itself a RecyclerView, plus a second RecyclerView
 * reference for the category grid.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListItemHonorGridCategoryContainerBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView honorCategoryGrid;

    /**
     * Both are stored without comparison, so they may point to the same view or to two different
     * ones.
     */
    public ListItemHonorGridCategoryContainerBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView honorCategoryGrid) {
        this.rootView = rootView;
        this.honorCategoryGrid = honorCategoryGrid;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
