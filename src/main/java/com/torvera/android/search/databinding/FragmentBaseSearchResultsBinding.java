/*
 * Binds the base search results layout: two lists, an empty-state view, a suggestions text and a
 * toolbar. bind looks them up one by one, each lookup nested inside the previous one's success,
 * and builds the binding only when all five are present. Otherwise it falls through to a single
 * throw naming the id of the first child that was not found.
 */
package com.torvera.android.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.search.R;

import ui.EmptyStateView;

/** View binding of layout/fragment_base_search_results.xml. */
public final class FragmentBaseSearchResultsBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Two RecyclerViews are held, recyclerView and resultsRecyclerView; they are separate children
     * with separate ids, so code using this binding must pick the right one.
     */
    public final TextView emptyViewSuggestions;
    public final RecyclerView recyclerView;
    public final EmptyStateView resultsEmptyView;
    public final RecyclerView resultsRecyclerView;
    public final Toolbar toolbar;

    private FragmentBaseSearchResultsBinding(LinearLayout rootView, TextView emptyViewSuggestions, RecyclerView recyclerView,
            EmptyStateView resultsEmptyView, RecyclerView resultsRecyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.emptyViewSuggestions = emptyViewSuggestions;
        this.recyclerView = recyclerView;
        this.resultsEmptyView = resultsEmptyView;
        this.resultsRecyclerView = resultsRecyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * id is reassigned just before each lookup and never again once a lookup fails, so when
     * control reaches the throw it holds the failing id; e.g. with the toolbar missing, the four
     * earlier checks pass, id is R.id.toolbar, and the message names the toolbar.
     */
    public static FragmentBaseSearchResultsBinding bind(View rootView) {
        int id = R.id.emptyViewSuggestions;
        TextView emptyViewSuggestions = ViewBindings.findChildViewById(rootView, id);
        if (emptyViewSuggestions != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.resultsEmptyView;
                EmptyStateView resultsEmptyView = ViewBindings.findChildViewById(rootView, id);
                if (resultsEmptyView != null) {
                    id = R.id.resultsRecyclerView;
                    RecyclerView resultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (resultsRecyclerView != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            // The root is cast to LinearLayout only here, after every child is
                            // found; a root of another type fails with ClassCastException.
                            return new FragmentBaseSearchResultsBinding((LinearLayout) rootView, emptyViewSuggestions, recyclerView,
                                    resultsEmptyView, resultsRecyclerView, toolbar);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
