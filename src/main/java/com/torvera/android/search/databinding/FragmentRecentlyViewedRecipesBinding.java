/*
 * Binds the recently viewed recipes page, which holds separate views for the empty, error, loading
 * and content states plus a toolbar. inflate builds the layout and hands it to bind. bind looks up
 * the five children in order, each inside the previous one's success, and returns a binding only
 * when all are present, otherwise throwing with the first absent id. Which state view is visible
 * is not decided here; the binding only holds the references.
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
import ui.ErrorStateView;

/** View binding of layout/fragment_recently_viewed_recipes.xml. */
public final class FragmentRecentlyViewedRecipesBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * One view per state; all are required, so a layout that drops, say, the loading indicator
     * fails at bind time rather than later when that state is shown.
     */
    public final EmptyStateView emptyStateView;
    public final ErrorStateView errorStateView;
    public final ProgressBar loadingStateView;
    /**
     * A MaterialToolbar, unlike the plain Toolbar of the other search layouts, so a view with this
     * id of another class fails with ClassCastException at the typed lookup.
     */
    public final MaterialToolbar toolbar;
    public final RecyclerView viewedRecipesRecyclerView;

    private FragmentRecentlyViewedRecipesBinding(LinearLayout rootView, EmptyStateView emptyStateView, ErrorStateView errorStateView,
            ProgressBar loadingStateView, MaterialToolbar toolbar, RecyclerView viewedRecipesRecyclerView) {
        this.rootView = rootView;
        this.emptyStateView = emptyStateView;
        this.errorStateView = errorStateView;
        this.loadingStateView = loadingStateView;
        this.toolbar = toolbar;
        this.viewedRecipesRecyclerView = viewedRecipesRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRecentlyViewedRecipesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns this layout's root for bind; the root is added to
        // parent only when asked, and asking requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_recently_viewed_recipes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The checks run empty, error, loading, toolbar, list; e.g. with both the toolbar and the list
     * missing, the toolbar check fails first, id stays R.id.toolbar, and only the toolbar is
     * reported.
     */
    public static FragmentRecentlyViewedRecipesBinding bind(View rootView) {
        int id = R.id.emptyStateView;
        EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
        if (emptyStateView != null) {
            id = R.id.errorStateView;
            ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
            if (errorStateView != null) {
                id = R.id.loadingStateView;
                ProgressBar loadingStateView = ViewBindings.findChildViewById(rootView, id);
                if (loadingStateView != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        id = R.id.viewedRecipesRecyclerView;
                        RecyclerView viewedRecipesRecyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (viewedRecipesRecyclerView != null) {
                            return new FragmentRecentlyViewedRecipesBinding((LinearLayout) rootView, emptyStateView, errorStateView,
                                    loadingStateView, toolbar, viewedRecipesRecyclerView);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
