/*
 * Wraps the RelativeLayout root of a feed item header and exposes seven of its children, which
 * bind finds by ID, plus the root itself. bind checks each child in a fixed order and throws on
 * the first one that is missing. With no inflate method here, callers must bind a view that has
 * already been inflated.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.FollowButtonSymbolView;

import androidx.viewbinding.ViewBinding;

public final class ViewFeedItemHeaderBinding implements ViewBinding {
    public final ImageView downButton;
    /**
     * Always the same object as rootView; bind hands the root to both parameters because it does
     * not look up feed_header as a separate child.
     */
    public final RelativeLayout feedHeader;
    public final FollowButtonSymbolView followIcon;
    public final TextView postTime;
    private final RelativeLayout rootView;
    public final RelativeLayout userContent;
    public final ImageView userIcon;
    public final ImageView userIconOverlay;
    public final TextView userName;

    private ViewFeedItemHeaderBinding(RelativeLayout relativeLayout, ImageView imageView, RelativeLayout relativeLayout2, FollowButtonSymbolView followButtonSymbolView, TextView textView, RelativeLayout relativeLayout3, ImageView imageView2, ImageView imageView3, TextView textView2) {
        this.rootView = relativeLayout;
        this.downButton = imageView;
        this.feedHeader = relativeLayout2;
        this.followIcon = followButtonSymbolView;
        this.postTime = textView;
        this.userContent = relativeLayout3;
        this.userIcon = imageView2;
        this.userIconOverlay = imageView3;
        this.userName = textView2;
    }

    /**
     * Starts with down_button. If that lookup fails, the method throws before the root is ever
     * cast.
     */
    public static ViewFeedItemHeaderBinding bind(View view) {
        int i = R.id.down_button;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // The cast happens after the first lookup. A non-RelativeLayout root therefore throws
            // ClassCastException only if down_button exists, and NullPointerException otherwise.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            i = R.id.follow_icon;
            FollowButtonSymbolView followButtonSymbolView = (FollowButtonSymbolView) ViewBindings.findChildViewById(view, i);
            if (followButtonSymbolView != null) {
                i = R.id.post_time;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.user_content;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout2 != null) {
                        i = R.id.user_icon;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = R.id.user_icon_overlay;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView3 != null) {
                                i = R.id.user_name;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    // The argument order must match the constructor: root, down
                                    // button, root again as feedHeader, then the remaining
                                    // children in declaration order.
                                    return new ViewFeedItemHeaderBinding(relativeLayout, imageView, relativeLayout, followButtonSymbolView, textView, relativeLayout2, imageView2, imageView3, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names the lookup that failed. For example, if every view up to user_icon is present
        // but user_icon_overlay is not, the message carries the resource name of
        // R.id.user_icon_overlay.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
