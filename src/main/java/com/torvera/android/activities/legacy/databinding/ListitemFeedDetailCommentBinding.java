/*
 * Holds references to a feed-detail comment row: the avatar, the name, the time, the body
 * container and a down button. inflate builds the row from its layout and passes it to bind. bind
 * casts the root to RelativeLayout first, then looks up five children in order and throws with the
 * first missing id. The comment field and the root are the same object.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ListitemFeedDetailCommentBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    public final RelativeLayout comment;
    public final FrameLayout commentBodyContainer;
    public final ImageView commentUserIcon;
    public final TextView commentUserName;
    public final TextView commentedTime;
    public final ImageView downButton;
    private final RelativeLayout rootView;

    private ListitemFeedDetailCommentBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, FrameLayout frameLayout, ImageView imageView, TextView textView, TextView textView2, ImageView imageView2) {
        this.rootView = relativeLayout;
        this.comment = relativeLayout2;
        this.commentBodyContainer = frameLayout;
        this.commentUserIcon = imageView;
        this.commentUserName = textView;
        this.commentedTime = textView2;
        this.downButton = imageView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ListitemFeedDetailCommentBinding bind(View view) {
        // The cast comes before any lookup, so a root of the wrong type fails with
        // ClassCastException before any child is checked.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int id = R.id.comment_body_container;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.comment_user_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.comment_user_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.commented_time;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.down_button;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView2 != null) {
                            // relativeLayout is passed twice, as rootView and as comment.
                            return new ListitemFeedDetailCommentBinding(relativeLayout, relativeLayout, frameLayout, imageView, textView, textView2, imageView2);
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; id holds the first child that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ListitemFeedDetailCommentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed so layout parameters can be resolved, but attach is false. When
        // attachToParent is true the view is added afterwards, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.listitem_feed_detail_comment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
