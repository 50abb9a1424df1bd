/*
 * Holds direct references to a list screen's views, so callers skip view lookups: a
 * constraint-layout root, an error view, a recycler view and an included loading binding.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.ui.widget.ErrorView;

public final class FragmentServiceListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final LoadingBinding progressCircular;

    /**
     * Only stores the four references; it inflates and checks nothing, so the caller must pass
     * views taken from one layout.
     */
    public FragmentServiceListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ErrorView errorView, @NonNull RecyclerView listView,
            @NonNull LoadingBinding progressCircular) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.listView = listView;
        this.progressCircular = progressCircular;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the constraint-layout root, the view a caller attaches to its parent.
        return rootView;
    }

}
