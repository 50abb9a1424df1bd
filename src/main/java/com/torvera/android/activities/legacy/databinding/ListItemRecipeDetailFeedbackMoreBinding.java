/*
 * Holds typed references to the views of a carousel more tile: the more text, the next button and
 * that button's layout, with the root RelativeLayout also exposed as carouselLayout. bind casts
 * the root first, then finds the three children in order and throws with the name of the first one
 * missing.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ListItemRecipeDetailFeedbackMoreBinding implements ViewBinding {
    /**
     * Same object as the root returned by getRoot.
     */
    public final RelativeLayout carouselLayout;
    public final TextView moreTxt;
    public final ImageView nextButton;
    public final RelativeLayout nextButtonLayout;
    private final RelativeLayout rootView;

    private ListItemRecipeDetailFeedbackMoreBinding(RelativeLayout rootView, RelativeLayout carouselLayout, TextView moreTxt, ImageView nextButton, RelativeLayout nextButtonLayout) {
        this.rootView = rootView;
        this.carouselLayout = carouselLayout;
        this.moreTxt = moreTxt;
        this.nextButton = nextButton;
        this.nextButtonLayout = nextButtonLayout;
    }

    public static ListItemRecipeDetailFeedbackMoreBinding bind(View view) {
        // The cast happens before the lookups, so a root that is not a RelativeLayout fails with
        // ClassCastException ahead of any missing-view error.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // id tracks the current lookup; if more_txt and next_button are found but
        // next_button_layout is not, the message names next_button_layout.
        int id = R.id.more_txt;
        TextView moreTxt = (TextView) ViewBindings.findChildViewById(view, id);
        if (moreTxt != null) {
            id = R.id.next_button;
            ImageView nextButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (nextButton != null) {
                id = R.id.next_button_layout;
                RelativeLayout nextButtonLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (nextButtonLayout != null) {
                    return new ListItemRecipeDetailFeedbackMoreBinding(relativeLayout, relativeLayout, moreTxt, nextButton, nextButtonLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
