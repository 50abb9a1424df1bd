/*
 * Holds the root and body text of the feed-detail paging row, with comment referring to the same
 * LinearLayout as the root. bind needs exactly one child, body, and inflate delegates to it after
 * optionally attaching the new row.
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

public final class ListitemFeedDetailPagingBinding implements ViewBinding {
    public final TextView body;
    public final LinearLayout comment;
    private final LinearLayout rootView;

    private ListitemFeedDetailPagingBinding(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.body = textView;
        this.comment = linearLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListitemFeedDetailPagingBinding bind(View view) {
        int id = R.id.body;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The cast follows the body lookup, so a missing body is reported before a wrong root
            // type. A wrong root type would raise ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            // The same root fills both rootView and comment.
            return new ListitemFeedDetailPagingBinding(linearLayout, textView, linearLayout);
        }
        // Thrown only when body is absent; the message uses the resource entry name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ListitemFeedDetailPagingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The row is inflated unattached and added to viewGroup only when attachToParent is true;
        // viewGroup must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.listitem_feed_detail_paging, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
