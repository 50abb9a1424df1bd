/*
 * Wraps list_item_food_menu, a ConstraintLayout root holding a text view and a ShapeableImageView
 * thumbnail. inflate builds the layout and hands its root to bind. bind finds both children by id,
 * menu_text first, and either returns a binding or throws naming the missing id.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemFoodMenuBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView menuText;
    public final ShapeableImageView menuThumb;

    private ListItemFoodMenuBinding(ConstraintLayout rootView, TextView menuText,
            ShapeableImageView menuThumb) {
        this.rootView = rootView;
        this.menuText = menuText;
        this.menuThumb = menuThumb;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater gets parent only for layout params; the root is added to parent only when
     * attachToParent is true. If attachToParent is true and parent is null, addView throws
     * NullPointerException.
     */
    public static ListItemFoodMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_food_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListItemFoodMenuBinding bind(View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // A failed lookup breaks to the throw with id set to that lookup. If both views are
        // missing, menu_text is named because it is checked first.
        missingId: {
            id = R.id.menu_text;
            TextView menuText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (menuText == null) {
                break missingId;
            }

            id = R.id.menu_thumb;
            // The cast throws ClassCastException if the view carrying menu_thumb is not a
            // ShapeableImageView.
            ShapeableImageView menuThumb = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (menuThumb == null) {
                break missingId;
            }

            // The root cast runs only after both lookups succeed, so a wrong root type shows up as
            // ClassCastException here, not as a missing-view error.
            return new ListItemFoodMenuBinding((ConstraintLayout) rootView, menuText, menuThumb);
        }
        // Converts the failed id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
