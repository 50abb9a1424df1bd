/*
 * Binds a feed list-item layout whose root is a LinearLayout, holding typed references to its
 * header, text, image and button children. bind looks the children up one id at a time in a fixed
 * order. It stops at the first one that cannot be found and throws with that id's resource name,
 * and it builds the binding through the private constructor only when all eight lookups succeed.
 * inflate creates the view tree from the layout resource, optionally attaches it, and hands it to
 * bind, so both entry points return the same checked object.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ListitemFeedNoContentBinding implements ViewBinding {
    public final TextView comment;
    public final ImageView downButton;
    /**
     * Refers to the same view that getRoot returns, because bind fills it by casting rootView
     * rather than by looking up a child.
     */
    public final LinearLayout feedHeadContent;
    public final RelativeLayout feedHeader;
    public final ImageView photo;
    public final TextView postTime;
    public final Button showAllTabButton;
    private final LinearLayout rootView;
    public final ImageView userIcon;
    public final TextView userName;

    private ListitemFeedNoContentBinding(LinearLayout rootView, TextView comment, ImageView downButton,
            LinearLayout feedHeadContent, RelativeLayout feedHeader, ImageView photo, TextView postTime,
            Button showAllTabButton, ImageView userIcon, TextView userName) {
        this.rootView = rootView;
        this.comment = comment;
        this.downButton = downButton;
        this.feedHeadContent = feedHeadContent;
        this.feedHeader = feedHeader;
        this.photo = photo;
        this.postTime = postTime;
        this.showAllTabButton = showAllTabButton;
        this.userIcon = userIcon;
        this.userName = userName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Every required child must exist under rootView. The lookups run in the order comment,
     * down_button, feed_header, photo, post_time, show_all_tab_button, user_icon, user_name, and
     * rootView must itself be a LinearLayout or the casts throw ClassCastException.
     */
    public static ListitemFeedNoContentBinding bind(View rootView) {
        // o0_2.p looks up the child view with the given id and returns null when it is missing
        int id = R.id.comment;
        // id is reassigned before each lookup, so on failure it still holds the id whose view came
        // back null.
        TextView comment = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (comment != null) {
            id = R.id.down_button;
            ImageView downButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (downButton != null) {
                // No lookup happens for feedHeadContent: the root fills that slot, so it can never
                // be reported missing.
                LinearLayout feedHeadContent = (LinearLayout) rootView;
                id = R.id.feed_header;
                RelativeLayout feedHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (feedHeader != null) {
                    id = R.id.photo;
                    ImageView photo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (photo != null) {
                        id = R.id.post_time;
                        TextView postTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (postTime != null) {
                            id = R.id.show_all_tab_button;
                            Button showAllTabButton = (Button) ViewBindings.findChildViewById(rootView, id);
                            if (showAllTabButton != null) {
                                id = R.id.user_icon;
                                ImageView userIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (userIcon != null) {
                                    id = R.id.user_name;
                                    TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (userName != null) {
                                        return new ListitemFeedNoContentBinding((LinearLayout) rootView, comment,
                                                downButton, feedHeadContent, feedHeader, photo, postTime,
                                                showAllTabButton, userIcon, userName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup came back null. For example, if comment and down_button are
        // found but feed_header is not, id is R.id.feed_header and the message carries that
        // resource's full name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ListitemFeedNoContentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // without adding the view. parent must be non-null when attachToParent is true, because
        // addView is then called on it.
        View root = inflater.inflate(R.layout.listitem_feed_no_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
