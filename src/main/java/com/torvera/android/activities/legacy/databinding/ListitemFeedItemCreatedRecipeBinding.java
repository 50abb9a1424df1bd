/*
 * Wraps the created-recipe feed-item layout in an object that holds typed references to its child
 * views, so callers can use them without their own lookups. inflate builds the layout from
 * R.layout.listitem_feed_item_created_recipe, adds it to a parent if asked, and hands the root to
 * bind. bind can also be called directly on a view inflated elsewhere. bind looks up each required
 * child by id in a fixed order and builds nested bindings for the included header and like/comment
 * views. It calls the private constructor last, so an instance exists only when every view was
 * found.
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
 * Implements ViewBinding so code that handles bindings generically can reach the root through
 * getRoot. Every field is final and set once in the constructor, so an instance stays tied to the
 * views it was built from.
 */
public final class ListitemFeedItemCreatedRecipeBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot; it is the layout's top LinearLayout itself, not a
     * child found by id.
     */
    private final LinearLayout rootView;
    public final TextView comment;
    public final LinearLayout cookedLogContainer;
    public final RelativeLayout cookedLogContent;
    public final HorizontalScrollView cookedLogScroll;
    public final TextView cookedLogTitle;
    public final LinearLayout feedHeadContent;
    /**
     * Held as the header's own binding rather than a raw view, so the header's children are
     * reached through it.
     */
    public final ViewFeedItemHeaderBinding feedHeader;
    public final LinearLayout feedItemRecipeContent;
    public final TextView feedItemRecipeDescription;
    public final TextView feedItemRecipeTitle;
    public final ViewFeedItemLikeCommentBinding feedLikeCommentContainer;
    public final RelativeLayout feedMainContent;
    public final RelativeLayout mainContent;
    public final ImageView overlay;
    public final ImageView photo;
    /**
     * Typed as a plain View, so bind stores whatever view it finds under this id without a cast.
     */
    public final View photoBottomDivider;

    /**
     * Private, so bind is the only way to create an instance. Arguments are assigned by position,
     * and several share a type, such as the four TextViews, so swapping two of them still compiles
     * but wires fields to the wrong views.
     */
    private ListitemFeedItemCreatedRecipeBinding(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, RelativeLayout relativeLayout, HorizontalScrollView horizontalScrollView, TextView textView2, LinearLayout linearLayout3, ViewFeedItemHeaderBinding viewFeedItemHeaderBinding, LinearLayout linearLayout4, TextView textView3, TextView textView4, ViewFeedItemLikeCommentBinding viewFeedItemLikeCommentBinding, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, ImageView imageView, ImageView imageView2, View view) {
        this.rootView = linearLayout;
        this.comment = textView;
        this.cookedLogContainer = linearLayout2;
        this.cookedLogContent = relativeLayout;
        this.cookedLogScroll = horizontalScrollView;
        this.cookedLogTitle = textView2;
        this.feedHeadContent = linearLayout3;
        this.feedHeader = viewFeedItemHeaderBinding;
        this.feedItemRecipeContent = linearLayout4;
        this.feedItemRecipeDescription = textView3;
        this.feedItemRecipeTitle = textView4;
        this.feedLikeCommentContainer = viewFeedItemLikeCommentBinding;
        this.feedMainContent = relativeLayout2;
        this.mainContent = relativeLayout3;
        this.overlay = imageView;
        this.photo = imageView2;
        this.photoBottomDivider = view;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Expects the root of this layout, which must be a LinearLayout because it is cast to one at
     * the end. A found child of the wrong class throws ClassCastException at its own cast. Each
     * lookup uses ViewBindings.findChildViewById, which returns null when no view carries the id.
     */
    public static ListitemFeedItemCreatedRecipeBinding bind(View view) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id = R.id.comment;
        // Each lookup sits inside the previous null check, so the first missing view ends the
        // chain with id still set to it. For example, if cooked_log_scroll is absent, comment
        // through cooked_log_content pass, id stays at R.id.cooked_log_scroll and the error names
        // that id.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.cooked_log_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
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
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout2 != null) {
                                id = R.id.feed_header;
                                View headerView = ViewBindings.findChildViewById(view, id);
                                if (headerView != null) {
                                    // The header's bind runs before the remaining lookups, so
                                    // anything it throws propagates ahead of the checks on later
                                    // views.
                                    ViewFeedItemHeaderBinding bind = ViewFeedItemHeaderBinding.bind(headerView);
                                    id = R.id.feed_item_recipe_content;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (linearLayout3 != null) {
                                        id = R.id.feed_item_recipe_description;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            id = R.id.feed_item_recipe_title;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView4 != null) {
                                                id = R.id.feed_like_comment_container;
                                                View likeCommentView = ViewBindings.findChildViewById(view, id);
                                                if (likeCommentView != null) {
                                                    // Built as soon as its root is found; later lookups
                                                    // can still fail and discard it together with the
                                                    // header binding.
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
                                                                    id = R.id.photo_bottom_divider;
                                                                    View dividerView = ViewBindings.findChildViewById(view, id);
                                                                    if (dividerView != null) {
                                                                        // Reached only after all lookups succeed. The root
                                                                        // cast happens here, so a root that is not a
                                                                        // LinearLayout fails with ClassCastException even
                                                                        // though every child was found.
                                                                        return new ListitemFeedItemCreatedRecipeBinding((LinearLayout) view, textView, linearLayout, relativeLayout, horizontalScrollView, textView2, linearLayout2, bind, linearLayout3, textView3, textView4, bind2, relativeLayout2, relativeLayout3, imageView, imageView2, dividerView);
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
                }
            }
        }
        // Reached by falling out of any failed null check. getResourceName turns the numeric id
        // into its resource name, so the message names the missing view instead of printing an
        // int.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with attachToRoot false so the parent's layout params apply without attaching, then
     * adds the view itself when attachToParent is true. viewGroup must be non-null in that case
     * but may be null otherwise.
     */
    public static ListitemFeedItemCreatedRecipeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.listitem_feed_item_created_recipe, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Binding runs on the newly inflated root whether or not it was attached, so a layout
        // missing a required view fails here.
        return bind(inflate);
    }
}
