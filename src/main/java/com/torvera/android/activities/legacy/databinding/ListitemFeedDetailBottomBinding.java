/*
 * Wraps the feed-detail bottom row, which exposes no child views, so binding only checks that the
 * root is non-null and stores it. inflate builds the layout without attaching it and adds it to
 * the parent only when asked.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvera.android.activities.legacy.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ListitemFeedDetailBottomBinding implements ViewBinding {
    private final View rootView;

    private ListitemFeedDetailBottomBinding(View view) {
        this.rootView = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static ListitemFeedDetailBottomBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        return new ListitemFeedDetailBottomBinding(view);
    }

    public static ListitemFeedDetailBottomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false keeps the inflated row itself, not the parent, as the
        // value handed to bind.
        View inflate = layoutInflater.inflate(R.layout.listitem_feed_detail_bottom, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
