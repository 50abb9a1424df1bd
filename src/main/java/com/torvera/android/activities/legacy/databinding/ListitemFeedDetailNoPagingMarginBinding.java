/*
 * Wraps the feed-detail no-paging margin row, which has no required children. bind only
 * null-checks the root, casts it to RelativeLayout and stores it as both rootView and comment.
 * inflate builds the layout and attaches it on request.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.torvera.android.activities.legacy.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ListitemFeedDetailNoPagingMarginBinding implements ViewBinding {
    public final RelativeLayout comment;
    private final RelativeLayout rootView;

    private ListitemFeedDetailNoPagingMarginBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.comment = relativeLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ListitemFeedDetailNoPagingMarginBinding bind(View view) {
        // A null view fails here with a NullPointerException carrying the message rootView, before
        // the cast. A non-null view of another type fails at the cast instead.
        Objects.requireNonNull(view, "rootView");
        RelativeLayout relativeLayout = (RelativeLayout) view;
        return new ListitemFeedDetailNoPagingMarginBinding(relativeLayout, relativeLayout);
    }

    public static ListitemFeedDetailNoPagingMarginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached, so bind receives the row itself; addView follows only when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.listitem_feed_detail_no_paging_margin, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
