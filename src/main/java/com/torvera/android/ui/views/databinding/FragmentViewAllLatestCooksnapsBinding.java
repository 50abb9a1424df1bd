/*
 * Binds the latest cooksnaps page's layout under a LinearLayout root: a toolbar, a ProgressBar, an
 * ErrorStateView, a SwipeRefreshLayout and a RecyclerView. bind checks all five before it builds
 * the binding, and it throws and names the first one it cannot find. The page then reads each view
 * from its public final field.
 */
package com.torvera.android.ui.views.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.ui.views.R;

import ui.ErrorStateView;

/** View binding of layout/fragment_view_all_latest_cooksnaps.xml. */
public final class FragmentViewAllLatestCooksnapsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar latestCooksnapsToolbar;
    /**
     * This is a plain ProgressBar, so showing or hiding it is left to whoever holds the binding.
     */
    public final ProgressBar loadingStateView;
    public final ErrorStateView errorStateView;
    /**
     * Kept as its own field next to recyclerView, so callers can stop the refresh spinner without
     * going through the list.
     */
    public final SwipeRefreshLayout latestCooksnapsSwipeRefreshLayout;
    public final RecyclerView recyclerView;

    private FragmentViewAllLatestCooksnapsBinding(LinearLayout rootView, Toolbar latestCooksnapsToolbar, ProgressBar loadingStateView,
            ErrorStateView errorStateView, SwipeRefreshLayout latestCooksnapsSwipeRefreshLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.latestCooksnapsToolbar = latestCooksnapsToolbar;
        this.loadingStateView = loadingStateView;
        this.errorStateView = errorStateView;
        this.latestCooksnapsSwipeRefreshLayout = latestCooksnapsSwipeRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The five lookups nest in a fixed order: toolbar, loading view, error view, swipe layout,
     * then list. A null at any depth skips the rest and falls through to the throw.
     */
    public static FragmentViewAllLatestCooksnapsBinding bind(View rootView) {
        // id is reassigned before every lookup. So if, say, the error view is missing, id still
        // equals R.id.errorStateView when the code falls through.
        int id = R.id.latestCooksnapsToolbar;
        Toolbar latestCooksnapsToolbar = ViewBindings.findChildViewById(rootView, id);
        if (latestCooksnapsToolbar != null) {
            id = R.id.loadingStateView;
            ProgressBar loadingStateView = ViewBindings.findChildViewById(rootView, id);
            if (loadingStateView != null) {
                id = R.id.errorStateView;
                ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
                if (errorStateView != null) {
                    id = R.id.latestCooksnapsSwipeRefreshLayout;
                    SwipeRefreshLayout latestCooksnapsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                    if (latestCooksnapsSwipeRefreshLayout != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            // Reached only when all five were found. The cast needs the root to be
                            // a LinearLayout.
                            return new FragmentViewAllLatestCooksnapsBinding((LinearLayout) rootView, latestCooksnapsToolbar, loadingStateView,
                                    errorStateView, latestCooksnapsSwipeRefreshLayout, recyclerView);
                        }
                    }
                }
            }
        }
        // getResourceName gives the package, type and entry name, so the message reads like
        // "Missing required view with ID: …:id/recyclerView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
