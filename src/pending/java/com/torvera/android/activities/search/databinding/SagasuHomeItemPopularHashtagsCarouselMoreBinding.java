/*
 * Binds a layout whose FrameLayout root holds a more text and a next-button image. bind requires
 * both children and otherwise throws, naming the first id not found.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.trusted.b_2;

import com.torvera.android.activities.search.R$id;

import f5.a_2;

public final class SagasuHomeItemPopularHashtagsCarouselMoreBinding implements a_2 {
    /**
     * This field is not looked up as a child: bind passes the root FrameLayout for both it and
     * rootView, so they are the same object.
     */
    public final FrameLayout moreButtonContainer;
    public final TextView moreTxt;
    public final ImageView nextButton;
    private final FrameLayout rootView;

    private SagasuHomeItemPopularHashtagsCarouselMoreBinding(FrameLayout rootView, FrameLayout moreButtonContainer, TextView moreTxt, ImageView nextButton) {
        this.rootView = rootView;
        this.moreButtonContainer = moreButtonContainer;
        this.moreTxt = moreTxt;
        this.nextButton = nextButton;
    }

    public static SagasuHomeItemPopularHashtagsCarouselMoreBinding bind(View view) {
        // The cast runs before the lookups, so a root of another type throws ClassCastException
        // before any id is checked.
        FrameLayout frameLayout = (FrameLayout) view;
        int id = R$id.more_txt;
        TextView textView = (TextView) b_2.k(id, view);
        if (textView != null) {
            id = R$id.next_button;
            ImageView imageView = (ImageView) b_2.k(id, view);
            if (imageView != null) {
                return new SagasuHomeItemPopularHashtagsCarouselMoreBinding(frameLayout, frameLayout, textView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
