/*
 * Binds a retry list item: a LinearLayout root holding a single retry button. bind finds that
 * button by id and throws with its name if it is absent. inflate creates the view from the layout
 * resource, optionally adds it to parent, and then runs the same check.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ListitemFeedRetryBinding implements ViewBinding {
    public final Button retryButton;
    private final LinearLayout rootView;

    private ListitemFeedRetryBinding(LinearLayout rootView, Button retryButton) {
        this.rootView = rootView;
        this.retryButton = retryButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListitemFeedRetryBinding bind(View rootView) {
        // o0_2.p looks up the child view with the given id and returns null when it is missing
        int id = R.id.retry_button;
        Button retryButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (retryButton != null) {
            // The button is looked up before the root cast, so a missing button is reported even
            // when the root is not a LinearLayout.
            return new ListitemFeedRetryBinding((LinearLayout) rootView, retryButton);
        }
        // Only one lookup exists here, so the message always names retry_button.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ListitemFeedRetryBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent must be non-null when attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.listitem_feed_retry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
