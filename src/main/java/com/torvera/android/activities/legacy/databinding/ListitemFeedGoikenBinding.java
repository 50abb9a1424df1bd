/*
 * Holds references for the goiken feed row: a close icon, a header layout, the goiken button and a
 * user icon, with feedHeadContent being the root itself. bind finds the close icon, casts the root
 * to LinearLayout, then looks up the other three children in order, throwing with the first
 * missing id. inflate builds the row and delegates to bind.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ListitemFeedGoikenBinding implements ViewBinding {
    public final ImageView closeFeedItem;
    /**
     * Same object as rootView.
     */
    public final LinearLayout feedHeadContent;
    public final RelativeLayout feedHeader;
    public final Button goikenButton;
    private final LinearLayout rootView;
    public final ImageView userIcon;

    private ListitemFeedGoikenBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, RelativeLayout relativeLayout, Button button, ImageView imageView2) {
        this.rootView = linearLayout;
        this.closeFeedItem = imageView;
        this.feedHeadContent = linearLayout2;
        this.feedHeader = relativeLayout;
        this.goikenButton = button;
        this.userIcon = imageView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListitemFeedGoikenBinding bind(View view) {
        int id = R.id.close_feed_item;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            // The cast sits between lookups. A missing close icon is reported before the root type
            // is checked, but a root that is not a LinearLayout fails with ClassCastException
            // before the header is looked up.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.feed_header;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (relativeLayout != null) {
                id = R.id.goiken_button;
                Button button = (Button) ViewBindings.findChildViewById(view, id);
                if (button != null) {
                    id = R.id.user_icon;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        // The root is passed twice, for rootView and for feedHeadContent.
                        return new ListitemFeedGoikenBinding(linearLayout, imageView, linearLayout, relativeLayout, button, imageView2);
                    }
                }
            }
        }
        // Reached from any failed lookup; id holds the first missing child, for example the user
        // icon id when the other three were found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ListitemFeedGoikenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The row is inflated unattached and added only when attachToParent is true, so viewGroup
        // must be non-null in that case.
        View inflate = layoutInflater.inflate(R.layout.listitem_feed_goiken, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
