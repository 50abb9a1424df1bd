/*
 * Wraps a recipe step row, giving typed access to its step count, description and image. The root
 * is kept as a plain View, so bind does no cast and accepts any root whose children include the
 * three IDs.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ListItemRecipeDetailStepBinding implements ViewBinding {
    /**
     * Declared as View, matching getRoot, because bind never narrows the root type.
     */
    private final View rootView;
    public final TextView stepCount;
    public final TextView stepDescription;
    public final ImageView stepImage;

    private ListItemRecipeDetailStepBinding(View rootView, TextView stepCount, TextView stepDescription, ImageView stepImage) {
        this.rootView = rootView;
        this.stepCount = stepCount;
        this.stepDescription = stepDescription;
        this.stepImage = stepImage;
    }

    public static ListItemRecipeDetailStepBinding bind(View view) {
        // Lookups run in the order step_count, step_description, step_image; id holds the current
        // one so the exception names the first absent child.
        int id = R.id.step_count;
        TextView stepCount = (TextView) ViewBindings.findChildViewById(view, id);
        if (stepCount != null) {
            id = R.id.step_description;
            TextView stepDescription = (TextView) ViewBindings.findChildViewById(view, id);
            if (stepDescription != null) {
                id = R.id.step_image;
                ImageView stepImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (stepImage != null) {
                    return new ListItemRecipeDetailStepBinding(view, stepCount, stepDescription, stepImage);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
