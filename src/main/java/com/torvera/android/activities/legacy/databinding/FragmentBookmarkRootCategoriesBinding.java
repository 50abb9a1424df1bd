/*
 * Binds the bookmark root categories layout. bind resolves the category list, content container,
 * error view, loading include and progress container under a FrameLayout root and returns them as
 * one immutable object, or throws naming the first id it could not find. Instances are built only
 * from an already-inflated view.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.ErrorView;
import com.torvera.android.activities.ui.components.widgets.nestedscrollingviews.NestedScrollingListView;

import androidx.viewbinding.ViewBinding;

public final class FragmentBookmarkRootCategoriesBinding implements ViewBinding {
    public final NestedScrollingListView bookmarkCategoryList;
    public final LinearLayout containerLayout;
    public final ErrorView errorView;
    /**
     * Nested binding for the included loading layout rather than the raw view.
     */
    public final LoadingBinding progressCircular;
    public final LinearLayout progressContainerLayout;
    private final FrameLayout rootView;

    private FragmentBookmarkRootCategoriesBinding(FrameLayout rootView, NestedScrollingListView bookmarkCategoryList, LinearLayout containerLayout, ErrorView errorView, LoadingBinding progressCircular, LinearLayout progressContainerLayout) {
        this.rootView = rootView;
        this.bookmarkCategoryList = bookmarkCategoryList;
        this.containerLayout = containerLayout;
        this.errorView = errorView;
        this.progressCircular = progressCircular;
        this.progressContainerLayout = progressContainerLayout;
    }

    /**
     * Lookups are chained so each runs only after the previous one succeeded; with error_view
     * absent, id holds R.id.error_view when control reaches the throw, and progress_circular is
     * never searched.
     */
    public static FragmentBookmarkRootCategoriesBinding bind(View view) {
        int id = R.id.bookmark_category_list;
        NestedScrollingListView bookmarkCategoryList = (NestedScrollingListView) ViewBindings.findChildViewById(view, id);
        if (bookmarkCategoryList != null) {
            id = R.id.container_layout;
            LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (containerLayout != null) {
                id = R.id.error_view;
                ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(view, id);
                if (errorView != null) {
                    id = R.id.progress_circular;
                    View progressCircularView = ViewBindings.findChildViewById(view, id);
                    if (progressCircularView != null) {
                        // Any exception from the nested bind propagates before
                        // progress_container_layout is looked up.
                        LoadingBinding progressCircular = LoadingBinding.bind(progressCircularView);
                        id = R.id.progress_container_layout;
                        LinearLayout progressContainerLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (progressContainerLayout != null) {
                            // The root must be a FrameLayout and each found child must match its
                            // cast type, or ClassCastException is thrown instead of the
                            // missing-view exception.
                            return new FragmentBookmarkRootCategoriesBinding((FrameLayout) view, bookmarkCategoryList, containerLayout, errorView, progressCircular, progressContainerLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
