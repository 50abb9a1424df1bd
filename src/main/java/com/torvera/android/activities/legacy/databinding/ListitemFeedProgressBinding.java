/*
 * Wraps the root LinearLayout of a progress list item that exposes no child views. Binding checks
 * only that the root is present and of the right type.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvera.android.activities.legacy.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ListitemFeedProgressBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ListitemFeedProgressBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListitemFeedProgressBinding bind(View rootView) {
        // A null root throws NullPointerException with the message "rootView" before the cast; a
        // non-null root that is not a LinearLayout throws ClassCastException instead.
        Objects.requireNonNull(rootView, "rootView");
        return new ListitemFeedProgressBinding((LinearLayout) rootView);
    }

    public static ListitemFeedProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is used here only for layout params; the view is added to it below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.listitem_feed_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
