/*
 * Holds typed references to the ten views of the eligible-recipe screen, from the toolbar and
 * banner to the list and its loading, error and empty states. bind looks each one up by id under a
 * LinearLayout root in field order. It returns a binding only when all ten are found and otherwise
 * throws, naming the first one absent.
 */
package com.torvera.android.challenges.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import ui.EmptyStateView;
import ui.ErrorStateView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.challenges.R;

/** View binding of layout/fragment_eligible_recipe_list.xml. */
public final class FragmentEligibleRecipeListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Toolbar toolbar;
    public final ConstraintLayout bannerConstraintLayout;
    public final TextView bannerTextView;
    public final Button bannerButton;
    public final TextView recipesTextView;
    public final RecyclerView recipesRecyclerView;
    public final Button createRecipeButton;
    public final ProgressBar loadingStateView;
    public final ErrorStateView errorStateView;
    /**
     * Typed as EmptyStateView; it is looked up by R.id.callToActionButton.
     */
    public final EmptyStateView callToActionButton;

    /**
     * Stores the found views as given; bind is its only caller, and only after every lookup
     * succeeded.
     */
    private FragmentEligibleRecipeListBinding(LinearLayout rootView, Toolbar toolbar, ConstraintLayout bannerConstraintLayout, TextView bannerTextView, Button bannerButton, TextView recipesTextView, RecyclerView recipesRecyclerView, Button createRecipeButton, ProgressBar loadingStateView, ErrorStateView errorStateView, EmptyStateView callToActionButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.bannerConstraintLayout = bannerConstraintLayout;
        this.bannerTextView = bannerTextView;
        this.bannerButton = bannerButton;
        this.recipesTextView = recipesTextView;
        this.recipesRecyclerView = recipesRecyclerView;
        this.createRecipeButton = createRecipeButton;
        this.loadingStateView = loadingStateView;
        this.errorStateView = errorStateView;
        this.callToActionButton = callToActionButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups follow the field order, toolbar first and callToActionButton last; the first null
     * stops the chain, so later views are never looked up.
     */
    public static FragmentEligibleRecipeListBinding bind(View rootView) {
        // id holds the id of the lookup in progress, so at the throw it names the failing view:
        // with the first five found and recipesRecyclerView absent, the message carries the
        // recipesRecyclerView resource name.
        int id;
        // A break from this labeled block skips the return and lands on the throw below.
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.bannerConstraintLayout;
            ConstraintLayout bannerConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerConstraintLayout == null) break missingId;
            id = R.id.bannerTextView;
            TextView bannerTextView = ViewBindings.findChildViewById(rootView, id);
            if (bannerTextView == null) break missingId;
            id = R.id.bannerButton;
            Button bannerButton = ViewBindings.findChildViewById(rootView, id);
            if (bannerButton == null) break missingId;
            id = R.id.recipesTextView;
            TextView recipesTextView = ViewBindings.findChildViewById(rootView, id);
            if (recipesTextView == null) break missingId;
            id = R.id.recipesRecyclerView;
            RecyclerView recipesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recipesRecyclerView == null) break missingId;
            id = R.id.createRecipeButton;
            Button createRecipeButton = ViewBindings.findChildViewById(rootView, id);
            if (createRecipeButton == null) break missingId;
            id = R.id.loadingStateView;
            ProgressBar loadingStateView = ViewBindings.findChildViewById(rootView, id);
            if (loadingStateView == null) break missingId;
            id = R.id.errorStateView;
            ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
            if (errorStateView == null) break missingId;
            id = R.id.callToActionButton;
            EmptyStateView callToActionButton = ViewBindings.findChildViewById(rootView, id);
            if (callToActionButton == null) break missingId;
            // Reached only when all ten views were found; rootView must be a LinearLayout or this
            // cast throws ClassCastException.
            return new FragmentEligibleRecipeListBinding((LinearLayout) rootView, toolbar, bannerConstraintLayout, bannerTextView, bannerButton, recipesTextView, recipesRecyclerView, createRecipeButton, loadingStateView, errorStateView, callToActionButton);
        }
        // Resolves the int id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking any of these ids fails here at bind time, not at the first use of the
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
