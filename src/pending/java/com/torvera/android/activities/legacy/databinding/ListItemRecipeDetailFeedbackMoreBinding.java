package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.l_2;

import com.torvera.android.activities.legacy.R$id;

import j4.a_2;

/**
 * Binding for the "more" item. Its three children are required and set once.
 */
public final class ListItemRecipeDetailFeedbackMoreBinding implements a_2 {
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

    /**
     * The root is cast before any child is checked, so a root that is not a RelativeLayout fails
     * with ClassCastException rather than the missing-view message.
     */
    public static ListItemRecipeDetailFeedbackMoreBinding bind(View view) {
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int id = R$id.more_txt;
        TextView moreTxt = (TextView) l_2.G(view, id);
        if (moreTxt != null) {
            id = R$id.next_button;
            ImageView nextButton = (ImageView) l_2.G(view, id);
            if (nextButton != null) {
                id = R$id.next_button_layout;
                RelativeLayout nextButtonLayout = (RelativeLayout) l_2.G(view, id);
                if (nextButtonLayout != null) {
                    // carouselLayout is the root itself, not a separate child.
                    return new ListItemRecipeDetailFeedbackMoreBinding(relativeLayout, relativeLayout, moreTxt, nextButton, nextButtonLayout);
                }
            }
        }
        // id holds the last lookup tried, which is the first child that came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
