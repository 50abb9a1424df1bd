/*
 * Binds a LinearLayout item root holding a TextView label and an ImageView next_button. bind looks
 * up the two ids in order through o0_2.p. It throws with the name of the first id whose lookup
 * returned null, and otherwise builds the binding.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.o0_2;

import com.torvera.android.activities.legacy.R$id;

import r4.a_2;

public final class ListItemHomeMoreBinding implements a_2 {
    public final TextView label;
    public final ImageView nextButton;
    /**
     * nextFoodLayout is not looked up by id. bind passes the root LinearLayout for both rootView
     * and nextFoodLayout, so the two fields are the same view.
     */
    public final LinearLayout nextFoodLayout;
    private final LinearLayout rootView;

    private ListItemHomeMoreBinding(LinearLayout linearLayout, TextView textView, ImageView imageView, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.label = textView;
        this.nextButton = imageView;
        this.nextFoodLayout = linearLayout2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListItemHomeMoreBinding bind(View view) {
        // If label is missing, the message names label and next_button is never checked.
        int i = R$id.label;
        TextView textView = (TextView) o0_2.p(view, i);
        if (textView != null) {
            i = R$id.next_button;
            ImageView imageView = (ImageView) o0_2.p(view, i);
            if (imageView != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                return new ListItemHomeMoreBinding(linearLayout, textView, imageView, linearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
