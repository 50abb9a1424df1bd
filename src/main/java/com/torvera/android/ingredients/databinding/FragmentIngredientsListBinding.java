/*
 * Holds typed references to the five required views of the ingredients list layout, found under a
 * root that is already inflated. bind checks each id with nested null tests in a fixed order. It
 * either returns a complete binding or throws a NullPointerException naming the first absent view.
 */
package com.torvera.android.ingredients.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.ingredients.R;

import ui.ErrorStateView;

/** View binding of layout/fragment_ingredients_list.xml. */
public final class FragmentIngredientsListBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; bind casts the given root to that type.
     */
    private final LinearLayout rootView;
    public final Toolbar ingredientsListToolbar;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView ingredientsListRecyclerView;
    public final ProgressBar loadingStateView;
    public final ErrorStateView errorStateView;

    private FragmentIngredientsListBinding(LinearLayout rootView, Toolbar ingredientsListToolbar, SwipeRefreshLayout swipeRefresh,
            RecyclerView ingredientsListRecyclerView, ProgressBar loadingStateView, ErrorStateView errorStateView) {
        this.rootView = rootView;
        this.ingredientsListToolbar = ingredientsListToolbar;
        this.swipeRefresh = swipeRefresh;
        this.ingredientsListRecyclerView = ingredientsListRecyclerView;
        this.loadingStateView = loadingStateView;
        this.errorStateView = errorStateView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup assigns id first, so when a test fails and control drops out of the nested ifs,
     * id names the missing view. If swipeRefresh is absent, the three lookups after it never run.
     */
    public static FragmentIngredientsListBinding bind(View rootView) {
        int id = R.id.ingredientsListToolbar;
        Toolbar ingredientsListToolbar = ViewBindings.findChildViewById(rootView, id);
        if (ingredientsListToolbar != null) {
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh != null) {
                id = R.id.ingredientsListRecyclerView;
                RecyclerView ingredientsListRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (ingredientsListRecyclerView != null) {
                    id = R.id.loadingStateView;
                    ProgressBar loadingStateView = ViewBindings.findChildViewById(rootView, id);
                    if (loadingStateView != null) {
                        id = R.id.errorStateView;
                        ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
                        if (errorStateView != null) {
                            // A root that is not a LinearLayout fails here with a
                            // ClassCastException, after all five views were found.
                            return new FragmentIngredientsListBinding((LinearLayout) rootView, ingredientsListToolbar, swipeRefresh,
                                    ingredientsListRecyclerView, loadingStateView, errorStateView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of that id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
