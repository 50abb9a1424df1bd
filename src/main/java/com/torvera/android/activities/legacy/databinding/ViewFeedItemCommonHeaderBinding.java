/*
 * Holds a RelativeLayout root and three of its children, found once by bind, so callers read
 * fields instead of repeating ID lookups. bind tries the children in a fixed order and stops at
 * the first one missing. Unlike the other bindings here, it has no inflate method and must be
 * given a view that already exists.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ViewFeedItemCommonHeaderBinding implements ViewBinding {
    public final TextView bodyText;
    public final TextView descriptionText;
    /**
     * Always the same object as rootView, because bind passes the root in both places instead of
     * looking up a separate child.
     */
    public final RelativeLayout feedHeader;
    private final RelativeLayout rootView;
    public final RelativeLayout userContent;

    private ViewFeedItemCommonHeaderBinding(RelativeLayout relativeLayout, TextView textView, TextView textView2, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3) {
        this.rootView = relativeLayout;
        this.bodyText = textView;
        this.descriptionText = textView2;
        this.feedHeader = relativeLayout2;
        this.userContent = relativeLayout3;
    }

    public static ViewFeedItemCommonHeaderBinding bind(View view) {
        int i = R.id.body_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.description_text;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                // The root is cast only after both text views are found, so a root of another type
                // throws ClassCastException only once both exist.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                i = R.id.user_content;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout2 != null) {
                    return new ViewFeedItemCommonHeaderBinding(relativeLayout, textView, textView2, relativeLayout, relativeLayout2);
                }
            }
        }
        // i still holds the ID of the lookup that returned null, so the message names the first
        // missing child, for example user_content when both texts exist.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
