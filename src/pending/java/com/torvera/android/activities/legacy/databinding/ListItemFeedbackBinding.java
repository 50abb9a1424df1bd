/*
 * Binds one feedback list item with a LinearLayout root. The root holds a badge ImageView and a
 * content LinearLayout; date, hashtag, message and reply TextViews; and a ShapeableImageView
 * image. It also holds a user icon ImageView and a user-name LinearLayout with its TextView. Only
 * bind is provided, so callers inflate the item elsewhere and pass in its root. bind checks ten
 * ids through o0_2.p in declaration order, each check nested inside the previous one, so the first
 * null ends the search.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.o0_2;

import com.torvera.android.activities.legacy.R$id;
import com.google.android.material.imageview.ShapeableImageView;

import r4.a_2;

public final class ListItemFeedbackBinding implements a_2 {
    public final ImageView feedbackBadge;
    public final LinearLayout feedbackContent;
    public final TextView recipeFeedbackDateText;
    public final TextView recipeFeedbackHashtags;
    public final ShapeableImageView recipeFeedbackImg;
    public final TextView recipeFeedbackMessageText;
    public final TextView recipeFeedbackReplyText;
    /**
     * rootView is the item root passed to bind. Unlike the ten public child fields, it is exposed
     * only through getRoot.
     */
    private final LinearLayout rootView;
    public final ImageView userIconImage;
    public final LinearLayout userNameLayout;
    public final TextView userNameText;

    /**
     * The parameter order must match the argument order in bind: the root first, then the ten
     * children in the order their ids are looked up. There are several ImageViews, LinearLayouts
     * and TextViews, so swapping two arguments of the same type would still compile.
     */
    private ListItemFeedbackBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, TextView textView, TextView textView2, ShapeableImageView shapeableImageView, TextView textView3, TextView textView4, ImageView imageView2, LinearLayout linearLayout3, TextView textView5) {
        this.rootView = linearLayout;
        this.feedbackBadge = imageView;
        this.feedbackContent = linearLayout2;
        this.recipeFeedbackDateText = textView;
        this.recipeFeedbackHashtags = textView2;
        this.recipeFeedbackImg = shapeableImageView;
        this.recipeFeedbackMessageText = textView3;
        this.recipeFeedbackReplyText = textView4;
        this.userIconImage = imageView2;
        this.userNameLayout = linearLayout3;
        this.userNameText = textView5;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListItemFeedbackBinding bind(View view) {
        // i always names the last id tried. For example, if recipe_feedback_img is missing, the
        // throw below reports R$id.recipe_feedback_img and the five later ids are never looked up.
        int i = R$id.feedback_badge;
        ImageView imageView = (ImageView) o0_2.p(view, i);
        if (imageView != null) {
            i = R$id.feedback_content;
            LinearLayout linearLayout = (LinearLayout) o0_2.p(view, i);
            if (linearLayout != null) {
                i = R$id.recipe_feedback_date_text;
                TextView textView = (TextView) o0_2.p(view, i);
                if (textView != null) {
                    i = R$id.recipe_feedback_hashtags;
                    TextView textView2 = (TextView) o0_2.p(view, i);
                    if (textView2 != null) {
                        i = R$id.recipe_feedback_img;
                        ShapeableImageView shapeableImageView = (ShapeableImageView) o0_2.p(view, i);
                        if (shapeableImageView != null) {
                            i = R$id.recipe_feedback_message_text;
                            TextView textView3 = (TextView) o0_2.p(view, i);
                            if (textView3 != null) {
                                i = R$id.recipe_feedback_reply_text;
                                TextView textView4 = (TextView) o0_2.p(view, i);
                                if (textView4 != null) {
                                    i = R$id.user_icon_image;
                                    ImageView imageView2 = (ImageView) o0_2.p(view, i);
                                    if (imageView2 != null) {
                                        i = R$id.user_name_layout;
                                        LinearLayout linearLayout2 = (LinearLayout) o0_2.p(view, i);
                                        if (linearLayout2 != null) {
                                            i = R$id.user_name_text;
                                            TextView textView5 = (TextView) o0_2.p(view, i);
                                            if (textView5 != null) {
                                                // The root is cast to LinearLayout only after all
                                                // ten children have been found.
                                                return new ListItemFeedbackBinding((LinearLayout) view, imageView, linearLayout, textView, textView2, shapeableImageView, textView3, textView4, imageView2, linearLayout2, textView5);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reachable only when one of the nested checks found null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
