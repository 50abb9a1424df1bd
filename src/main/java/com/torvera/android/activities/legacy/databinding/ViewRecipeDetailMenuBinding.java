/*
 * Holds typed references to a recipe header's edit button, title text and clip toggle image. bind
 * looks them up in that order and then casts the root to RelativeLayout; the first missing child
 * aborts binding with an exception naming its resource.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ViewRecipeDetailMenuBinding implements ViewBinding {
    /**
     * Typed as ImageButton, so the view with this ID must be an ImageButton or a subclass, or the
     * cast in bind fails.
     */
    public final ImageButton recipeEdit;
    public final TextView recipeTitle;
    public final ImageView recipeToggleClip;
    private final RelativeLayout rootView;

    private ViewRecipeDetailMenuBinding(RelativeLayout rootView, ImageButton recipeEdit, TextView recipeTitle, ImageView recipeToggleClip) {
        this.rootView = rootView;
        this.recipeEdit = recipeEdit;
        this.recipeTitle = recipeTitle;
        this.recipeToggleClip = recipeToggleClip;
    }

    public static ViewRecipeDetailMenuBinding bind(View view) {
        int id = R.id.recipe_edit;
        ImageButton recipeEdit = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (recipeEdit != null) {
            id = R.id.recipe_title;
            TextView recipeTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (recipeTitle != null) {
                id = R.id.recipe_toggle_clip;
                ImageView recipeToggleClip = (ImageView) ViewBindings.findChildViewById(view, id);
                if (recipeToggleClip != null) {
                    // The root cast is the last step, so a wrong root type surfaces only when all
                    // three children exist.
                    return new ViewRecipeDetailMenuBinding((RelativeLayout) view, recipeEdit, recipeTitle, recipeToggleClip);
                }
            }
        }
        // id still holds the failing lookup; a missing recipe_toggle_clip after the other two are
        // found is reported by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
