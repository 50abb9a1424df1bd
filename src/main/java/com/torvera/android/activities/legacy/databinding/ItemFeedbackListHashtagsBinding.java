/*
 * Wraps the item_feedback_list_hashtags layout, whose root is itself a HashtagsLayoutView, so no
 * child lookups are needed. inflate builds the view, and bind casts that root into both getRoot
 * and the container field.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.HashtagsLayoutView;

import androidx.viewbinding.ViewBinding;

public final class ItemFeedbackListHashtagsBinding implements ViewBinding {
    /**
     * Same object as container; both come from one cast of the root.
     */
    private final HashtagsLayoutView rootView;
    public final HashtagsLayoutView container;

    private ItemFeedbackListHashtagsBinding(HashtagsLayoutView rootView,
            HashtagsLayoutView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public HashtagsLayoutView getRoot() {
        return rootView;
    }

    public static ItemFeedbackListHashtagsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feedback_list_hashtags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The explicit check makes a null root fail with a NullPointerException naming rootView. A
     * root of another type throws ClassCastException at the cast.
     */
    public static ItemFeedbackListHashtagsBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        HashtagsLayoutView container = (HashtagsLayoutView) rootView;

        return new ItemFeedbackListHashtagsBinding((HashtagsLayoutView) rootView, container);
    }
}
