/*
 * Binds the item_view_recipe_loading layout. inflate inflates it and passes the root to bind. bind
 * fetches the progress view, the retry group, the retry button and the retry text in that order
 * and keeps them with the root. Each lookup first sets id, so a missing child makes bind throw
 * with that child's name, and later children are never searched.
 */
package com.torvera.android.activities.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.torvera.android.activities.kitchen.R;
import com.torvera.android.activities.ui.components.widgets.ProgressView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemViewRecipeLoadingBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final ProgressView progressView;
    /**
     * retry is a ConstraintLayout Group, which sets the visibility of the views it references all
     * at once. retryButton and retryText are still looked up separately, so they can be used
     * directly.
     */
    public final Group retry;
    public final Button retryButton;
    public final TextView retryText;

    private ItemViewRecipeLoadingBinding(ConstraintLayout rootView, ProgressView progressView, Group retry, Button retryButton, TextView retryText) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.retry = retry;
        this.retryButton = retryButton;
        this.retryText = retryText;
    }

    public static ItemViewRecipeLoadingBinding bind(View view) {
        int id = R.id.progress_view;
        ProgressView progressView = (ProgressView) ViewBindings.findChildViewById(view, id);
        if (progressView != null) {
            id = R.id.retry;
            Group retry = (Group) ViewBindings.findChildViewById(view, id);
            if (retry != null) {
                id = R.id.retry_button;
                Button retryButton = (Button) ViewBindings.findChildViewById(view, id);
                if (retryButton != null) {
                    id = R.id.retry_text;
                    TextView retryText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (retryText != null) {
                        // The cast assumes the layout's root is a ConstraintLayout. Any other root
                        // type fails here, after every lookup has already succeeded.
                        return new ItemViewRecipeLoadingBinding((ConstraintLayout) view, progressView, retry, retryButton, retryText);
                    }
                }
            }
        }
        // Reports the first required view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemViewRecipeLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is always inflated with attachToRoot false and is added by hand only when
        // attachToParent is true. A null viewGroup is allowed only when attachToParent is false.
        View inflate = layoutInflater.inflate(R.layout.item_view_recipe_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
