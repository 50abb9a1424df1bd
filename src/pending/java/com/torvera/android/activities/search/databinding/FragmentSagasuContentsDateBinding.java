/*
 * Binds a date-contents fragment layout that holds an error view, a loading animation and a
 * RecyclerView. inflate builds the tree from the layout resource and passes its root to bind. bind
 * looks up the three children in a fixed order and stops at the first one absent, and getRoot
 * returns the FrameLayout root.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.browser.trusted.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.search.R$id;
import com.torvera.android.activities.search.R$layout;
import com.torvera.android.activities.ui.components.widgets.ErrorView;
import com.torvera.android.activities.ui.components.widgets.LoadingAnimationView;

import f5.a_2;

public final class FragmentSagasuContentsDateBinding implements a_2 {
    public final ErrorView errorView;
    public final LoadingAnimationView progressContainerLayout;
    public final RecyclerView recyclerView;
    private final FrameLayout rootView;

    private FragmentSagasuContentsDateBinding(FrameLayout rootView, ErrorView errorView, LoadingAnimationView progressContainerLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.progressContainerLayout = progressContainerLayout;
        this.recyclerView = recyclerView;
    }

    public static FragmentSagasuContentsDateBinding bind(View view) {
        int id = R$id.error_view;
        // Each lookup goes through b_2.k with the id first and the root second, and a null result
        // is treated as the child being absent.
        ErrorView errorView = (ErrorView) b_2.k(id, view);
        if (errorView != null) {
            id = R$id.progress_container_layout;
            LoadingAnimationView loadingAnimationView = (LoadingAnimationView) b_2.k(id, view);
            if (loadingAnimationView != null) {
                id = R$id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) b_2.k(id, view);
                if (recyclerView != null) {
                    // The root is cast only after all three children are found, so a root that is
                    // not a FrameLayout surfaces as ClassCastException here.
                    return new FragmentSagasuContentsDateBinding((FrameLayout) view, errorView, loadingAnimationView, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentSagasuContentsDateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout parameters
        // for that parent, while the attachToParent branch below decides whether the view is
        // added.
        View inflate = layoutInflater.inflate(R$layout.fragment_sagasu_contents_date, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
