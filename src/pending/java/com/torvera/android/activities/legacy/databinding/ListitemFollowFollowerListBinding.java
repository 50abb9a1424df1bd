/*
 * Binds a follower-list item with a RelativeLayout root, a FollowMiniButtonSymbolView follow icon,
 * a user image and a user name text. bind finds follow_icon, user_icon and user_text in that order
 * and throws with the first missing one's resource name. inflate builds the view from its layout
 * resource, optionally attaches it, and validates it through bind.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.views.FollowMiniButtonSymbolView;

import androidx.viewbinding.ViewBinding;

public final class ListitemFollowFollowerListBinding implements ViewBinding {
    public final FollowMiniButtonSymbolView followIcon;
    private final RelativeLayout rootView;
    public final ImageView userIcon;
    public final TextView userText;

    private ListitemFollowFollowerListBinding(RelativeLayout rootView, FollowMiniButtonSymbolView followIcon,
            ImageView userIcon, TextView userText) {
        this.rootView = rootView;
        this.followIcon = followIcon;
        this.userIcon = userIcon;
        this.userText = userText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ListitemFollowFollowerListBinding bind(View rootView) {
        // o0_2.p looks up the child view with the given id and returns null when it is missing
        int id = R.id.follow_icon;
        // The cast requires the view with this id to be a FollowMiniButtonSymbolView; any other
        // view type there throws ClassCastException rather than the missing-view exception.
        FollowMiniButtonSymbolView followIcon = (FollowMiniButtonSymbolView) ViewBindings.findChildViewById(rootView, id);
        if (followIcon != null) {
            id = R.id.user_icon;
            ImageView userIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (userIcon != null) {
                id = R.id.user_text;
                TextView userText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (userText != null) {
                    // The root is cast only after all three children are found, so a missing child
                    // is reported before a wrong root type.
                    return new ListitemFollowFollowerListBinding((RelativeLayout) rootView, followIcon, userIcon,
                            userText);
                }
            }
        }
        // For example, with follow_icon present and user_icon absent, id is R.id.user_icon and
        // user_text is never looked up.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ListitemFollowFollowerListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.listitem_follow_follower_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
