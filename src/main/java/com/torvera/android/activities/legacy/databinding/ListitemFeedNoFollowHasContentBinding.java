/*
 * Binds a feed list-item layout with a LinearLayout root, a comment text and a show-all button.
 * bind checks for comment first and show_all_tab_button second, throwing with the name of
 * whichever is absent; feedHeadContent is taken from the root rather than looked up. inflate
 * creates the view from its layout resource, optionally adds it to parent, and validates it
 * through bind.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ListitemFeedNoFollowHasContentBinding implements ViewBinding {
    public final TextView comment;
    public final LinearLayout feedHeadContent;
    public final Button showAllTabButton;
    private final LinearLayout rootView;

    private ListitemFeedNoFollowHasContentBinding(LinearLayout rootView, TextView comment,
            LinearLayout feedHeadContent, Button showAllTabButton) {
        this.rootView = rootView;
        this.comment = comment;
        this.feedHeadContent = feedHeadContent;
        this.showAllTabButton = showAllTabButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListitemFeedNoFollowHasContentBinding bind(View rootView) {
        // o0_2.p looks up the child view with the given id and returns null when it is missing
        int id = R.id.comment;
        TextView comment = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (comment != null) {
            // Not a child lookup: the root fills this slot, so feedHeadContent and getRoot()
            // return the same view. A root that is not a LinearLayout fails here with
            // ClassCastException.
            LinearLayout feedHeadContent = (LinearLayout) rootView;
            id = R.id.show_all_tab_button;
            Button showAllTabButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (showAllTabButton != null) {
                return new ListitemFeedNoFollowHasContentBinding((LinearLayout) rootView, comment, feedHeadContent,
                        showAllTabButton);
            }
        }
        // If comment is missing, id is still R.id.comment and show_all_tab_button is never looked
        // up.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ListitemFeedNoFollowHasContentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.listitem_feed_no_follow_has_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
