/*
 * Gives typed access to the views of the similar-ways carousel more tile: the more text, the next
 * button and that button's layout, with the root RelativeLayout also published as carouselLayout.
 * Its structure matches the feedback more tile binding. bind casts the root first, then looks up
 * each child in turn and fails with the ID of the first one that is absent.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ListItemRecipeDetailSimilarDeliciousWaysMoreBinding implements ViewBinding {
    /**
     * Alias of the root view; getRoot returns this same object.
     */
    public final RelativeLayout carouselLayout;
    public final TextView moreTxt;
    public final ImageView nextButton;
    public final RelativeLayout nextButtonLayout;
    private final RelativeLayout rootView;

    private ListItemRecipeDetailSimilarDeliciousWaysMoreBinding(RelativeLayout rootView, RelativeLayout carouselLayout, TextView moreTxt, ImageView nextButton, RelativeLayout nextButtonLayout) {
        this.rootView = rootView;
        this.carouselLayout = carouselLayout;
        this.moreTxt = moreTxt;
        this.nextButton = nextButton;
        this.nextButtonLayout = nextButtonLayout;
    }

    public static ListItemRecipeDetailSimilarDeliciousWaysMoreBinding bind(View view) {
        // Casting before the lookups means a root of the wrong type fails with ClassCastException
        // even when every child is present.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        // id is reassigned before each lookup so the exception names whichever child was missing
        // first.
        int id = R.id.more_txt;
        TextView moreTxt = (TextView) ViewBindings.findChildViewById(view, id);
        if (moreTxt != null) {
            id = R.id.next_button;
            ImageView nextButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (nextButton != null) {
                id = R.id.next_button_layout;
                RelativeLayout nextButtonLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (nextButtonLayout != null) {
                    return new ListItemRecipeDetailSimilarDeliciousWaysMoreBinding(relativeLayout, relativeLayout, moreTxt, nextButton, nextButtonLayout);
                }
            }
        }
        // Only reached when one of the three lookups returned null, never after a successful
        // construction.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
