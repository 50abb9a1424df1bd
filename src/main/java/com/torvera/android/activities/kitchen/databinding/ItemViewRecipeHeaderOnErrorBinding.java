/*
 * Holds typed references to the views of the item_view_recipe_header_on_error layout. inflate
 * builds the view tree from that layout and passes its root to bind. bind looks up five required
 * children by id and keeps them, with the root, in one object whose fields are final. Before each
 * lookup bind sets id to the id being searched, so a failed lookup throws an exception that names
 * that view's resource. The root must be a ConstraintLayout, because bind casts it without
 * checking.
 */
package com.torvera.android.activities.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.kitchen.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemViewRecipeHeaderOnErrorBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final TextView errorMessage;
    public final View firstErrorItem;
    public final TextView headerLabel;
    public final View secondErrorView;
    public final View thirdErrorItem;

    private ItemViewRecipeHeaderOnErrorBinding(ConstraintLayout rootView, TextView errorMessage, View firstErrorItem, TextView headerLabel, View secondErrorView, View thirdErrorItem) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.firstErrorItem = firstErrorItem;
        this.headerLabel = headerLabel;
        this.secondErrorView = secondErrorView;
        this.thirdErrorItem = thirdErrorItem;
    }

    public static ItemViewRecipeHeaderOnErrorBinding bind(View view) {
        View firstErrorItem;
        View secondErrorView;
        View thirdErrorItem;
        int id = R.id.error_message;
        TextView errorMessage = (TextView) ViewBindings.findChildViewById(view, id);
        // The && chain short-circuits, so id moves on to first_error_item only after error_message
        // was found. For example, if error_message and first_error_item are found but headerLabel
        // is not, id still holds R.id.headerLabel at the throw, and the message names headerLabel.
        if (errorMessage != null && (firstErrorItem = ViewBindings.findChildViewById(view, (id = R.id.first_error_item))) != null) {
            id = R.id.headerLabel;
            TextView headerLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (headerLabel != null && (secondErrorView = ViewBindings.findChildViewById(view, (id = R.id.second_error_view))) != null && (thirdErrorItem = ViewBindings.findChildViewById(view, (id = R.id.third_error_item))) != null) {
                return new ItemViewRecipeHeaderOnErrorBinding((ConstraintLayout) view, errorMessage, firstErrorItem, headerLabel, secondErrorView, thirdErrorItem);
            }
        }
        // Reports the first required view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemViewRecipeHeaderOnErrorBinding inflate(LayoutInflater layoutInflater) {
        // No parent is passed, so the layout's root params are not resolved against any parent and
        // the view is not attached anywhere.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemViewRecipeHeaderOnErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches the view itself. The parent is passed only so that matching
        // layout params are built, and the view is added below only when asked. If attachToParent
        // is true, viewGroup must not be null, or addView fails.
        View inflate = layoutInflater.inflate(R.layout.item_view_recipe_header_on_error, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
