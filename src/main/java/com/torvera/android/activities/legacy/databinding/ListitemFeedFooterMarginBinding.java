/*
 * Wraps the feed footer margin row, which exposes no child views, so binding only checks that the
 * root is non-null and stores it. inflate builds the layout unattached and adds it to the parent
 * only when asked.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvera.android.activities.legacy.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ListitemFeedFooterMarginBinding implements ViewBinding {
    private final View rootView;

    private ListitemFeedFooterMarginBinding(View view) {
        this.rootView = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static ListitemFeedFooterMarginBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        return new ListitemFeedFooterMarginBinding(view);
    }

    public static ListitemFeedFooterMarginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false returns the row itself rather than the parent, so
        // bind gets the right root.
        View inflate = layoutInflater.inflate(R.layout.listitem_feed_footer_margin, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
