/*
 * Holds typed references to a tab page of searched recipes: an error view, an EmptyStateView, a
 * loading bar, a title and a recycler view. inflate creates the tree and then binds it. bind
 * checks all five children before it builds the object. After construction no lookups are done
 * again.
 */
package com.torvera.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.search.R;

import ui.EmptyStateView;
import ui.ErrorStateView;

/** View binding of layout/fragment_your_searched_recipes_details_tab.xml. */
public final class FragmentYourSearchedRecipesDetailsTabBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ErrorStateView errorStateView;
    /**
     * The field has the type EmptyStateView even though its name contains "errorStateView". Its
     * class comes from the layout, not from the name.
     */
    public final EmptyStateView errorStateViewWrapper;
    public final ProgressBar loadingStateView;
    public final TextView resultsTitleTextView;
    public final RecyclerView yourRecipesRecyclerView;

    /**
     * Private. It is called only after bind has found all five views.
     */
    private FragmentYourSearchedRecipesDetailsTabBinding(LinearLayout rootView, ErrorStateView errorStateView, EmptyStateView errorStateViewWrapper,
            ProgressBar loadingStateView, TextView resultsTitleTextView, RecyclerView yourRecipesRecyclerView) {
        this.rootView = rootView;
        this.errorStateView = errorStateView;
        this.errorStateViewWrapper = errorStateViewWrapper;
        this.loadingStateView = loadingStateView;
        this.resultsTitleTextView = resultsTitleTextView;
        this.yourRecipesRecyclerView = yourRecipesRecyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null if attachToParent is true, because addView is called on it after
     * inflation.
     */
    public static FragmentYourSearchedRecipesDetailsTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_your_searched_recipes_details_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children in this order: errorStateView, errorStateViewWrapper, loadingStateView,
     * resultsTitleTextView, yourRecipesRecyclerView. The root must be a LinearLayout.
     */
    public static FragmentYourSearchedRecipesDetailsTabBinding bind(View rootView) {
        // id names the lookup in progress. It is left unchanged on failure so that the exception
        // can name the missing view.
        int id = R.id.errorStateView;
        ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
        if (errorStateView != null) {
            id = R.id.errorStateViewWrapper;
            EmptyStateView errorStateViewWrapper = ViewBindings.findChildViewById(rootView, id);
            if (errorStateViewWrapper != null) {
                id = R.id.loadingStateView;
                ProgressBar loadingStateView = ViewBindings.findChildViewById(rootView, id);
                if (loadingStateView != null) {
                    id = R.id.resultsTitleTextView;
                    TextView resultsTitleTextView = ViewBindings.findChildViewById(rootView, id);
                    if (resultsTitleTextView != null) {
                        id = R.id.yourRecipesRecyclerView;
                        RecyclerView yourRecipesRecyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (yourRecipesRecyclerView != null) {
                            return new FragmentYourSearchedRecipesDetailsTabBinding((LinearLayout) rootView, errorStateView, errorStateViewWrapper,
                                    loadingStateView, resultsTitleTextView, yourRecipesRecyclerView);
                        }
                    }
                }
            }
        }
        // Example: if errorStateViewWrapper is absent, errorStateView is found first, id stays
        // R.id.errorStateViewWrapper, and the exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
