/*
 * Holds the root and the single body text view of the feed-detail loading row; comment is the root
 * itself. inflate builds the layout, attaches it only if asked and calls bind, which requires a
 * body child and a LinearLayout root.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ListitemFeedDetailLoadingBinding implements ViewBinding {
    public final TextView body;
    public final LinearLayout comment;
    private final LinearLayout rootView;

    private ListitemFeedDetailLoadingBinding(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.body = textView;
        this.comment = linearLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListitemFeedDetailLoadingBinding bind(View view) {
        int id = R.id.body;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The root is cast only after body is found, so a missing body is reported first. A
            // root that is not a LinearLayout fails here with ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            // The root is passed twice, for rootView and for comment.
            return new ListitemFeedDetailLoadingBinding(linearLayout, textView, linearLayout);
        }
        // Reached only when no body child exists; the message carries the resource entry name of
        // the body id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ListitemFeedDetailLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Added to viewGroup only when attachToParent is true, which then requires a non-null
        // parent.
        View inflate = layoutInflater.inflate(R.layout.listitem_feed_detail_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
