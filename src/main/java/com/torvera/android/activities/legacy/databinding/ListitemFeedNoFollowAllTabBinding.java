/*
 * Binds a feed list-item layout with a RelativeLayout root and two image children. bind looks up
 * close_feed_item and then no_follow_icon, and throws on the first one that is missing. inflate
 * builds the view from the layout resource, optionally adds it to parent, and passes it through
 * the same check.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ListitemFeedNoFollowAllTabBinding implements ViewBinding {
    public final ImageView closeFeedItem;
    public final ImageView noFollowIcon;
    private final RelativeLayout rootView;

    private ListitemFeedNoFollowAllTabBinding(RelativeLayout rootView, ImageView closeFeedItem,
            ImageView noFollowIcon) {
        this.rootView = rootView;
        this.closeFeedItem = closeFeedItem;
        this.noFollowIcon = noFollowIcon;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ListitemFeedNoFollowAllTabBinding bind(View rootView) {
        // o0_2.p looks up the child view with the given id and returns null when it is missing
        int id = R.id.close_feed_item;
        ImageView closeFeedItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (closeFeedItem != null) {
            id = R.id.no_follow_icon;
            ImageView noFollowIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (noFollowIcon != null) {
                // The cast needs rootView to be a RelativeLayout; any other type throws
                // ClassCastException, even after both children were found.
                return new ListitemFeedNoFollowAllTabBinding((RelativeLayout) rootView, closeFeedItem, noFollowIcon);
            }
        }
        // id holds whichever lookup failed, so when close_feed_item is present but no_follow_icon
        // is not, the message names no_follow_icon.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ListitemFeedNoFollowAllTabBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.listitem_feed_no_follow_all_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
