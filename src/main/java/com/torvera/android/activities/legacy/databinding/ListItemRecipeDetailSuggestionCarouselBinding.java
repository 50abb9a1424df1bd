/*
 * Binds a suggestion carousel item made of an image and a label, exposing the LinearLayout root
 * also as suggestionContent. bind requires both children and fails by naming the first one
 * missing.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ListItemRecipeDetailSuggestionCarouselBinding implements ViewBinding {
    public final ImageView image;
    public final TextView label;
    private final LinearLayout rootView;
    /**
     * Same instance as rootView; both come from the single cast in bind.
     */
    public final LinearLayout suggestionContent;

    private ListItemRecipeDetailSuggestionCarouselBinding(LinearLayout rootView, ImageView image, TextView label, LinearLayout suggestionContent) {
        this.rootView = rootView;
        this.image = image;
        this.label = label;
        this.suggestionContent = suggestionContent;
    }

    public static ListItemRecipeDetailSuggestionCarouselBinding bind(View view) {
        int id = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, id);
        if (image != null) {
            id = R.id.label;
            TextView label = (TextView) ViewBindings.findChildViewById(view, id);
            if (label != null) {
                // The cast happens only after both children are found, so missing-view errors take
                // priority over a wrong root type.
                LinearLayout linearLayout = (LinearLayout) view;
                return new ListItemRecipeDetailSuggestionCarouselBinding(linearLayout, image, label, linearLayout);
            }
        }
        // If image is found but label is not, id has already moved to R.id.label, so the message
        // names label.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
