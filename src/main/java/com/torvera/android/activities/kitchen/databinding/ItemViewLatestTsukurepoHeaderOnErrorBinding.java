/*
 * Binds five views of the item_view_latest_tsukurepo_header_on_error layout: an error text, a
 * header text and three children held as plain View. inflate builds the tree and passes its root
 * to bind. bind checks the ids in order of their names and throws with the resource name of the
 * first absent one. A returned instance therefore has all five references non-null.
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

public final class ItemViewLatestTsukurepoHeaderOnErrorBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView errorMessage;
    /**
     * Declared as plain View, as are secondErrorView and thirdErrorItem, so only View methods
     * reach them without a cast.
     */
    public final View firstErrorItem;
    public final TextView headerLabel;
    public final View secondErrorView;
    public final View thirdErrorItem;

    private ItemViewLatestTsukurepoHeaderOnErrorBinding(ConstraintLayout rootView,
            TextView errorMessage,
            View firstErrorItem,
            TextView headerLabel,
            View secondErrorView,
            View thirdErrorItem) {
        this.rootView = rootView;
        this.errorMessage = errorMessage;
        this.firstErrorItem = firstErrorItem;
        this.headerLabel = headerLabel;
        this.secondErrorView = secondErrorView;
        this.thirdErrorItem = thirdErrorItem;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemViewLatestTsukurepoHeaderOnErrorBinding inflate(
            LayoutInflater inflater) {
        // A null parent means the layout root's layout params are not applied, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static ItemViewLatestTsukurepoHeaderOnErrorBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached makes the call return the item root, which bind expects. A
        // requested attach is then done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_view_latest_tsukurepo_header_on_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemViewLatestTsukurepoHeaderOnErrorBinding bind(View rootView) {
        int id;
        // If both first_error_item and third_error_item are absent, first_error_item is reported.
        // Its lookup runs earlier, and the block is left at the first break.
        missingId:
        {
            id = R.id.error_message;
            TextView errorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            id = R.id.first_error_item;
            // No cast here, so a view of any type under this id is accepted.
            View firstErrorItem = ViewBindings.findChildViewById(rootView, id);
            if (firstErrorItem == null) {
                break missingId;
            }

            // The layout header binding uses the same id name headerLabel. The lookup only
            // searches under this rootView, so the shared id name does not pick up a view from
            // another tree.
            id = R.id.headerLabel;
            TextView headerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerLabel == null) {
                break missingId;
            }

            id = R.id.second_error_view;
            View secondErrorView = ViewBindings.findChildViewById(rootView, id);
            if (secondErrorView == null) {
                break missingId;
            }

            id = R.id.third_error_item;
            View thirdErrorItem = ViewBindings.findChildViewById(rootView, id);
            if (thirdErrorItem == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new ItemViewLatestTsukurepoHeaderOnErrorBinding((ConstraintLayout) rootView,
                    errorMessage, firstErrorItem, headerLabel, secondErrorView, thirdErrorItem);
        }
        // The resource name comes in package:type/entry form, so the message ends in something
        // like id/third_error_item.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
