/*
 * Gives typed access to a message bar in the recipe editor, with an action button and a close
 * button in a LinearLayout root. bind finds both in that order and throws naming the first absent
 * one. The edit screen's binding calls it for its messageView.
 */
package com.torvera.android.recipe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.recipe.R;

/** View binding of layout/view_recipe_edit_message.xml. */
public final class ViewRecipeEditMessageBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final Button actionButton;
    public final Button closeButton;

    private ViewRecipeEditMessageBinding(LinearLayout rootView, Button actionButton, Button closeButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewRecipeEditMessageBinding bind(View rootView) {
        int id;
        id = R.id.actionButton;
        Button actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = R.id.closeButton;
            Button closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                return new ViewRecipeEditMessageBinding((LinearLayout) rootView, actionButton, closeButton);
            }
        }
        // If actionButton is absent, closeButton is never looked up, so the message names
        // actionButton even when both buttons are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
