/*
 * Wraps the feedback feed-item layout in an object that holds typed references to its child views,
 * such as the comment text, connected-recipe list, cooked-log strip, photo and overlay. inflate
 * inflates R.layout.listitem_feed_item_feedback, adds it to a parent if asked, and then binds the
 * root. bind checks each required id in a fixed order and binds the included header and
 * like/comment views through their own binding types. It calls the private constructor only when
 * every view is present, so a returned instance never holds a null reference.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding so generic code can call getRoot, which returns the LinearLayout root.
 * The fields are final, so they always refer to the views found when the instance was bound.
 */
public final class ListitemFeedItemFeedbackBinding implements ViewBinding {

    /**
     * Private and reachable only through getRoot; it is the root handed to bind rather than a
     * child lookup.
     */
    private final LinearLayout rootView;
    public final TextView comment;
    public final LinearLayout connectedRecipeList;
    public final LinearLayout cookedLogContainer;
    public final RelativeLayout cookedLogContent;
    public final HorizontalScrollView cookedLogScroll;
    public final TextView cookedLogTitle;
    public final LinearLayout feedHeadContent;
    public final ViewFeedItemHeaderBinding feedHeader;
    /**
     * Held as a nested binding, so the like/comment row's inner views come from that binding's own
     * fields.
     */
    public final ViewFeedItemLikeCommentBinding feedLikeCommentContainer;
    public final RelativeLayout feedMainContent;
    public final RelativeLayout mainContent;
    public final ImageView overlay;
    public final ImageView photo;

    /**
     * Private, so bind is the only creator. Arguments are assigned in order, and several share a
     * type, such as the two TextViews and three RelativeLayouts, so a misordered call compiles but
     * mislabels views.
     */
    private ListitemFeedItemFeedbackBinding(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout relativeLayout, HorizontalScrollView horizontalScrollView, TextView textView2, LinearLayout linearLayout4, ViewFeedItemHeaderBinding viewFeedItemHeaderBinding, ViewFeedItemLikeCommentBinding viewFeedItemLikeCommentBinding, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, ImageView imageView, ImageView imageView2) {
        this.rootView = linearLayout;
        this.comment = textView;
        this.connectedRecipeList = linearLayout2;
        this.cookedLogContainer = linearLayout3;
        this.cookedLogContent = relativeLayout;
        this.cookedLogScroll = horizontalScrollView;
        this.cookedLogTitle = textView2;
        this.feedHeadContent = linearLayout4;
        this.feedHeader = viewFeedItemHeaderBinding;
        this.feedLikeCommentContainer = viewFeedItemLikeCommentBinding;
        this.feedMainContent = relativeLayout2;
        this.mainContent = relativeLayout3;
        this.overlay = imageView;
        this.photo = imageView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The argument must be this layout's LinearLayout root, since it is cast at the end. Each
     * child is cast to its expected class, so a mismatched layout throws ClassCastException there.
     * findChildViewById returns null when an id is absent.
     */
    public static ListitemFeedItemFeedbackBinding bind(View view) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id = R.id.comment;
        // Each lookup is nested under the previous success in a fixed order, so only the first
        // missing view is named. For example, if overlay is absent, every earlier view is found,
        // id stays at R.id.overlay and the error names it.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.connected_recipe_list;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = R.id.cooked_log_container;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout2 != null) {
                    id = R.id.cooked_log_content;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (relativeLayout != null) {
                        id = R.id.cooked_log_scroll;
                        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, id);
                        if (horizontalScrollView != null) {
                            id = R.id.cooked_log_title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.feed_head_content;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout3 != null) {
                                    id = R.id.feed_header;
                                    View headerView = ViewBindings.findChildViewById(view, id);
                                    if (headerView != null) {
                                        // The header's binding is built before the like/comment
                                        // lookup, so an exception from it surfaces before later
                                        // views are checked.
                                        ViewFeedItemHeaderBinding bind = ViewFeedItemHeaderBinding.bind(headerView);
                                        id = R.id.feed_like_comment_container;
                                        View likeCommentView = ViewBindings.findChildViewById(view, id);
                                        if (likeCommentView != null) {
                                            ViewFeedItemLikeCommentBinding bind2 = ViewFeedItemLikeCommentBinding.bind(likeCommentView);
                                            id = R.id.feed_main_content;
                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                            if (relativeLayout2 != null) {
                                                id = R.id.main_content;
                                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (relativeLayout3 != null) {
                                                    id = R.id.overlay;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (imageView != null) {
                                                        id = R.id.photo;
                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (imageView2 != null) {
                                                            // Reached only after all lookups succeed. The cast
                                                            // of the root to LinearLayout happens here, so a
                                                            // different root class fails only after all children
                                                            // were found.
                                                            return new ListitemFeedItemFeedbackBinding((LinearLayout) view, textView, linearLayout, linearLayout2, relativeLayout, horizontalScrollView, textView2, linearLayout3, bind, bind2, relativeLayout2, relativeLayout3, imageView, imageView2);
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
                }
            }
        }
        // Falling out of any null check lands here. getResourceName turns the stored id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates without attaching so the parent's layout params apply, then adds the view when
     * attachToParent is true, which requires viewGroup to be non-null.
     */
    public static ListitemFeedItemFeedbackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.listitem_feed_item_feedback, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Always binds the inflated root, so a layout lacking a required view throws here.
        return bind(inflate);
    }
}
