/*
 * Holds an icon and a word TextView from a LinearLayout-rooted layout, R.layout.view_related_word.
 * inflate creates it and may attach it to a parent; bind collects both children by ID and throws
 * if either is missing.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.o0_2;

import com.torvera.android.activities.legacy.R;

import r4.a_2;

public final class ViewRelatedWordBinding implements a_2 {
    public final ImageView icon;
    private final LinearLayout rootView;
    public final TextView word;

    private ViewRelatedWordBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.icon = imageView;
        this.word = textView;
    }

    /**
     * Each child is obtained from o0_2.p with the view and an ID, then cast and null-checked. A
     * null for icon skips the word lookup, and the message names R.id.icon.
     */
    public static ViewRelatedWordBinding bind(View view) {
        int i = R.id.icon;
        ImageView imageView = (ImageView) o0_2.p(view, i);
        if (imageView != null) {
            i = R.id.word;
            TextView textView = (TextView) o0_2.p(view, i);
            if (textView != null) {
                // The root is cast to LinearLayout only after both children are found.
                return new ViewRelatedWordBinding((LinearLayout) view, imageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ViewRelatedWordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that the returned View is this layout's root and not the
        // parent. The parent is added to only below, when attachToParent is true and viewGroup is
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.view_related_word, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
