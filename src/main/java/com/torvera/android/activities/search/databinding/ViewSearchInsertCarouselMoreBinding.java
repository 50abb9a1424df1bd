/*
 * Holds typed references to the children of an already inflated view tree whose root must be a
 * RelativeLayout. The only way to build one is bind, which looks up three required children by ID
 * and fails if any is absent. The root itself also serves as carouselLayout, so that field and
 * getRoot return the same view.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.search.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSearchInsertCarouselMoreBinding implements ViewBinding {
    public final RelativeLayout carouselLayout;
    public final TextView moreTxt;
    public final ImageView nextButton;
    public final RelativeLayout nextButtonLayout;
    private final RelativeLayout rootView;

    private ViewSearchInsertCarouselMoreBinding(RelativeLayout rootView, RelativeLayout carouselLayout, TextView moreTxt, ImageView nextButton, RelativeLayout nextButtonLayout) {
        this.rootView = rootView;
        this.carouselLayout = carouselLayout;
        this.moreTxt = moreTxt;
        this.nextButton = nextButton;
        this.nextButtonLayout = nextButtonLayout;
    }

    public static ViewSearchInsertCarouselMoreBinding bind(View rootView) {
        // The cast comes before any child lookup, so a root of another type throws
        // ClassCastException rather than the missing-view error.
        RelativeLayout carouselLayout = (RelativeLayout) rootView;
        // id always holds the ID of the latest lookup, so the exception below names the first
        // child that was not found.
        int id = R.id.more_txt;
        TextView moreTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.more_txt);
        if (moreTxt != null) {
            id = R.id.next_button;
            ImageView nextButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.next_button);
            if (nextButton != null) {
                id = R.id.next_button_layout;
                RelativeLayout nextButtonLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.next_button_layout);
                if (nextButtonLayout != null) {
                    return new ViewSearchInsertCarouselMoreBinding(carouselLayout, carouselLayout, moreTxt, nextButton, nextButtonLayout);
                }
            }
        }
        // Reached only when a lookup returns null. For example, if more_txt and next_button are
        // found but next_button_layout is not, id still holds next_button_layout and the message
        // names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
