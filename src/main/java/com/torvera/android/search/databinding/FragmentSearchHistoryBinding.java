/*
 * Holds typed references to the search-history screen: a list, a loading indicator, an empty/error
 * view and a toolbar. inflate creates the view tree and passes it to bind; bind checks that all
 * four children exist and only then calls the private constructor. The finished object keeps the
 * views it found and never changes them.
 */
package com.torvera.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.torvera.android.search.R;

import ui.EmptyStateView;

/** View binding of layout/fragment_search_history.xml. */
public final class FragmentSearchHistoryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EmptyStateView emptyErrorView;
    public final ProgressBar loadingProgressView;
    public final RecyclerView searchHistoryRecyclerView;
    public final MaterialToolbar toolbar;

    /**
     * Reached only from bind, after all four views have been found to be non-null.
     */
    private FragmentSearchHistoryBinding(LinearLayout rootView, EmptyStateView emptyErrorView, ProgressBar loadingProgressView,
            RecyclerView searchHistoryRecyclerView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.emptyErrorView = emptyErrorView;
        this.loadingProgressView = loadingProgressView;
        this.searchHistoryRecyclerView = searchHistoryRecyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it.
     */
    public static FragmentSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_search_history, parent, false);
        // The view is added to the parent only after it has been inflated with attachToRoot false.
        // That way root stays the layout's own LinearLayout, which bind expects.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups happen in this order: empty/error view, progress bar, recycler view, toolbar. A
     * failure stops the chain, so the views after it are not looked up.
     */
    public static FragmentSearchHistoryBinding bind(View rootView) {
        // When a lookup returns null, id still holds the ID that was missing, and the exception
        // message is built from it.
        int id = R.id.emptyErrorView;
        EmptyStateView emptyErrorView = ViewBindings.findChildViewById(rootView, id);
        if (emptyErrorView != null) {
            id = R.id.loadingProgressView;
            ProgressBar loadingProgressView = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressView != null) {
                id = R.id.searchHistoryRecyclerView;
                RecyclerView searchHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (searchHistoryRecyclerView != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        return new FragmentSearchHistoryBinding((LinearLayout) rootView, emptyErrorView, loadingProgressView,
                                searchHistoryRecyclerView, toolbar);
                    }
                }
            }
        }
        // Example: if searchHistoryRecyclerView is absent, the code exits with id equal to
        // R.id.searchHistoryRecyclerView, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
