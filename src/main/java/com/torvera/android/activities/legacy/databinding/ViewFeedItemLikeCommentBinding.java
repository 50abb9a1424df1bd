/*
 * Exposes the like and comment controls of a LinearLayout-rooted feed row: two button images, a
 * count, a label, containers and a divider. bind finds them by ID in a fixed order and needs all
 * of them to be present. It throws on the first missing one, naming its ID. The binding keeps only
 * final references and has no inflate method, so the caller supplies an already inflated root.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ViewFeedItemLikeCommentBinding implements ViewBinding {
    public final RelativeLayout likeButton;
    public final ImageView likeButtonOff;
    public final ImageView likeButtonOn;
    /**
     * Always the root itself; bind never looks up a like_comment child and passes the root for
     * both this field and rootView.
     */
    public final LinearLayout likeComment;
    public final LinearLayout likeCommentContainer;
    public final TextView likeCommentCount;
    public final RelativeLayout likeContainer;
    /**
     * Typed as plain View, so the divider can be any view class and needs no cast.
     */
    public final View likeDivider;
    public final TextView likeLabelText;
    private final LinearLayout rootView;

    private ViewFeedItemLikeCommentBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, RelativeLayout relativeLayout2, View view, TextView textView2) {
        this.rootView = linearLayout;
        this.likeButton = relativeLayout;
        this.likeButtonOff = imageView;
        this.likeButtonOn = imageView2;
        this.likeComment = linearLayout2;
        this.likeCommentContainer = linearLayout3;
        this.likeCommentCount = textView;
        this.likeContainer = relativeLayout2;
        this.likeDivider = view;
        this.likeLabelText = textView2;
    }

    public static ViewFeedItemLikeCommentBinding bind(View view) {
        int i = R.id.like_button;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            i = R.id.like_button_off;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.like_button_on;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    // The root is cast only after like_button, like_button_off and like_button_on
                    // are found. A root that is not a LinearLayout then throws ClassCastException
                    // rather than the missing-view exception.
                    LinearLayout linearLayout = (LinearLayout) view;
                    i = R.id.like_comment_container;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout2 != null) {
                        i = R.id.like_comment_count;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.like_container;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout2 != null) {
                                i = R.id.like_divider;
                                // No cast is applied, so any view with this ID satisfies the check
                                // as long as it is non-null.
                                View dividerView = ViewBindings.findChildViewById(view, i);
                                if (dividerView != null) {
                                    i = R.id.like_label_text;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView2 != null) {
                                        // The root appears twice, as rootView and likeComment, and
                                        // the remaining arguments follow the field order of the
                                        // constructor.
                                        return new ViewFeedItemLikeCommentBinding(linearLayout, relativeLayout, imageView, imageView2, linearLayout, linearLayout2, textView, relativeLayout2, dividerView, textView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if like_container is missing, i was set to R.id.like_container just before
        // its lookup, so the message names that ID and not any later one.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
