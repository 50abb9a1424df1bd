/*
 * Wraps the easy-post feed-item layout in an object that holds typed references to its child
 * views, including a connected-recipe list and a cooked-log strip. inflate inflates
 * R.layout.listitem_feed_item_easy_post, adds it to a parent if asked, and passes the root to
 * bind. bind looks up each required child by id in a fixed order and creates nested bindings for
 * the header and like/comment sections. It calls the private constructor only when every lookup
 * succeeded, and callers then read the public final fields or getRoot.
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
 * Implements ViewBinding so getRoot returns the concrete LinearLayout. All references are final
 * and are assigned once by the constructor that bind calls.
 */
public final class ListitemFeedItemEasyPostBinding implements ViewBinding {

    /**
     * Private; callers reach the top LinearLayout through getRoot. It is the view passed to bind,
     * not a child looked up by id.
     */
    private final LinearLayout rootView;
    public final TextView comment;
    public final LinearLayout connectedRecipeList;
    public final LinearLayout cookedLogContainer;
    public final RelativeLayout cookedLogContent;
    public final HorizontalScrollView cookedLogScroll;
    public final TextView cookedLogTitle;
    public final LinearLayout feedHeadContent;
    /**
     * Holds the header's binding so its inner views are reached through it rather than by a second
     * lookup.
     */
    public final ViewFeedItemHeaderBinding feedHeader;
    public final ViewFeedItemLikeCommentBinding feedLikeCommentContainer;
    public final RelativeLayout feedMainContent;
    public final RelativeLayout mainContent;
    public final ImageView overlay;
    public final ImageView photo;

    /**
     * Private, so instances come only from bind. Parameters map to fields by position, and the
     * three LinearLayouts and two ImageViews mean a reordered call compiles but binds the wrong
     * views.
     */
    private ListitemFeedItemEasyPostBinding(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout relativeLayout, HorizontalScrollView horizontalScrollView, TextView textView2, LinearLayout linearLayout4, ViewFeedItemHeaderBinding viewFeedItemHeaderBinding, ViewFeedItemLikeCommentBinding viewFeedItemLikeCommentBinding, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, ImageView imageView, ImageView imageView2) {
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
     * Expects the layout's root, a LinearLayout, because it is cast at the end; a child of another
     * class than expected fails at its cast with ClassCastException. findChildViewById returns
     * null for an id with no matching view, and that null drives the failure path.
     */
    public static ListitemFeedItemEasyPostBinding bind(View view) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id = R.id.comment;
        // Lookups nest inside the previous null check in a fixed order, so only the first missing
        // view is reported. For example, with connected_recipe_list absent, comment passes, id
        // stays at R.id.connected_recipe_list and the error names it.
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
                                        // The nested header bind runs before the like/comment
                                        // lookup, so an exception from it propagates before the
                                        // later views are checked.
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
                                                            // Reached only when every lookup succeeded. The root
                                                            // cast is done here, so a non-LinearLayout root
                                                            // fails with ClassCastException after all children
                                                            // were found.
                                                            return new ListitemFeedItemEasyPostBinding((LinearLayout) view, textView, linearLayout, linearLayout2, relativeLayout, horizontalScrollView, textView2, linearLayout3, bind, bind2, relativeLayout2, relativeLayout3, imageView, imageView2);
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
        // Any failed null check falls through to here; getResourceName converts the numeric id
        // into the resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflating with attachToRoot false lets the parent's layout params apply; the view is
     * attached only through the explicit addView, which needs a non-null viewGroup.
     */
    public static ListitemFeedItemEasyPostBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.listitem_feed_item_easy_post, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binds the fresh root in both cases, so a layout missing a required view fails here
        // rather than later.
        return bind(inflate);
    }
}
