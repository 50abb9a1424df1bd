/*
 * Wraps the root LinearLayout of a list item for unsupported feed entries. There are no child
 * views to find, so binding only checks that the root is non-null and casts it.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvera.android.activities.legacy.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ListitemFeedUnsupportedItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ListitemFeedUnsupportedItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListitemFeedUnsupportedItemBinding bind(View rootView) {
        // Fails fast with the message "rootView" on null; the cast below then throws
        // ClassCastException if the root is some other view type.
        Objects.requireNonNull(rootView, "rootView");
        return new ListitemFeedUnsupportedItemBinding((LinearLayout) rootView);
    }

    public static ListitemFeedUnsupportedItemBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout params but not attached; attaching happens only
        // through the addView call when attachToParent is true.
        View root = inflater.inflate(R.layout.listitem_feed_unsupported_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
