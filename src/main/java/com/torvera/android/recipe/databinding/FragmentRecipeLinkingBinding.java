/*
 * Gives typed access to a list screen: a RecyclerView plus three state views for loading, error
 * and empty. bind finds the four children in that order under the given root. If any is missing it
 * throws, naming the first absent id.
 */
package com.torvera.android.recipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.recipe.R;

import ui.EmptyStateView;
import ui.ErrorStateView;

/** View binding of layout/fragment_recipe_linking.xml. */
public final class FragmentRecipeLinkingBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView recipeLinkingRecyclerView;
    public final ProgressBar loadingStateView;
    public final ErrorStateView errorStateView;
    public final EmptyStateView emptyStateView;

    private FragmentRecipeLinkingBinding(FrameLayout rootView, RecyclerView recipeLinkingRecyclerView, ProgressBar loadingStateView, ErrorStateView errorStateView, EmptyStateView emptyStateView) {
        this.rootView = rootView;
        this.recipeLinkingRecyclerView = recipeLinkingRecyclerView;
        this.loadingStateView = loadingStateView;
        this.errorStateView = errorStateView;
        this.emptyStateView = emptyStateView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentRecipeLinkingBinding bind(View rootView) {
        int id;
        id = R.id.recipeLinkingRecyclerView;
        RecyclerView recipeLinkingRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recipeLinkingRecyclerView != null) {
            id = R.id.loadingStateView;
            ProgressBar loadingStateView = ViewBindings.findChildViewById(rootView, id);
            if (loadingStateView != null) {
                id = R.id.errorStateView;
                // Declared as the custom ErrorStateView, so a view of another class under this id
                // throws ClassCastException on assignment instead of reaching the null check.
                ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
                if (errorStateView != null) {
                    id = R.id.emptyStateView;
                    EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
                    if (emptyStateView != null) {
                        // All four children exist, so the root is cast to FrameLayout; a root of
                        // another class fails here.
                        return new FragmentRecipeLinkingBinding((FrameLayout) rootView, recipeLinkingRecyclerView, loadingStateView, errorStateView, emptyStateView);
                    }
                }
            }
        }
        // id still holds the last id tried; for example it is R.id.errorStateView when the
        // recycler and progress bar exist but the error view does not, and emptyStateView is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
