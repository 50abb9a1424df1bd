/*
 * Binds the main feed-detail content row. The row holds a header, a photo with a divider, the
 * recipe title and description, a horizontally scrolling cooked-log strip, a connected recipe list
 * and a like/comment bar. bind runs sixteen child lookups in a fixed order and stops at the first
 * null, throwing with that id. Two of the found children, the header and the like/comment bar, are
 * wrapped by their own binding classes through their bind methods. The root is a LinearLayout and
 * is stored both as rootView and as itemContainer. inflate builds the row from its layout,
 * attaches it only on request and delegates to bind.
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

public final class ListitemFeedDetailContentBinding implements ViewBinding {
    public final TextView comment;
    public final LinearLayout connectedRecipeList;
    public final LinearLayout cookedLogContainer;
    public final RelativeLayout cookedLogContent;
    public final HorizontalScrollView cookedLogScroll;
    public final TextView cookedLogTitle;
    public final LinearLayout feedHeadContent;
    /**
     * Nested binding for the included header, built from the child found under feed_header.
     */
    public final ViewFeedItemHeaderBinding feedHeader;
    public final LinearLayout feedItemRecipeContent;
    public final TextView feedItemRecipeDescription;
    public final TextView feedItemRecipeTitle;
    /**
     * Nested binding for the like/comment bar, built from the child found under
     * feed_like_comment_container.
     */
    public final ViewFeedItemLikeCommentBinding feedLikeCommentContainer;
    public final RelativeLayout feedMainContent;
    /**
     * Same object as rootView.
     */
    public final LinearLayout itemContainer;
    public final RelativeLayout mainContent;
    public final ImageView photo;
    /**
     * Typed as a plain View because only the divider's presence is required, not a widget type.
     */
    public final View photoBottomDivider;
    private final LinearLayout rootView;

    private ListitemFeedDetailContentBinding(LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout relativeLayout, HorizontalScrollView horizontalScrollView, TextView textView2, LinearLayout linearLayout4, ViewFeedItemHeaderBinding viewFeedItemHeaderBinding, LinearLayout linearLayout5, TextView textView3, TextView textView4, ViewFeedItemLikeCommentBinding viewFeedItemLikeCommentBinding, RelativeLayout relativeLayout2, LinearLayout linearLayout6, RelativeLayout relativeLayout3, ImageView imageView, View view) {
        this.rootView = linearLayout;
        this.comment = textView;
        this.connectedRecipeList = linearLayout2;
        this.cookedLogContainer = linearLayout3;
        this.cookedLogContent = relativeLayout;
        this.cookedLogScroll = horizontalScrollView;
        this.cookedLogTitle = textView2;
        this.feedHeadContent = linearLayout4;
        this.feedHeader = viewFeedItemHeaderBinding;
        this.feedItemRecipeContent = linearLayout5;
        this.feedItemRecipeDescription = textView3;
        this.feedItemRecipeTitle = textView4;
        this.feedLikeCommentContainer = viewFeedItemLikeCommentBinding;
        this.feedMainContent = relativeLayout2;
        this.itemContainer = linearLayout6;
        this.mainContent = relativeLayout3;
        this.photo = imageView;
        this.photoBottomDivider = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * id is updated before each lookup, so the exception names the first missing child. For
     * example, if every view from comment through feed_item_recipe_title is found but the
     * like/comment container is not, the message names feed_like_comment_container.
     */
    public static ListitemFeedDetailContentBinding bind(View view) {
        int id = R.id.comment;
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
                                    // Found as a plain View and converted by the nested binding's
                                    // bind; any exception that call raises leaves this method
                                    // unchanged, without reaching the message below.
                                    View findChildViewById = ViewBindings.findChildViewById(view, id);
                                    if (findChildViewById != null) {
                                        ViewFeedItemHeaderBinding bind = ViewFeedItemHeaderBinding.bind(findChildViewById);
                                        id = R.id.feed_item_recipe_content;
                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (linearLayout4 != null) {
                                            id = R.id.feed_item_recipe_description;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView3 != null) {
                                                id = R.id.feed_item_recipe_title;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView4 != null) {
                                                    id = R.id.feed_like_comment_container;
                                                    View findChildViewById2 = ViewBindings.findChildViewById(view, id);
                                                    if (findChildViewById2 != null) {
                                                        ViewFeedItemLikeCommentBinding bind2 = ViewFeedItemLikeCommentBinding.bind(findChildViewById2);
                                                        id = R.id.feed_main_content;
                                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                        if (relativeLayout2 != null) {
                                                            // The root is cast only once the chain reaches this
                                                            // point. A root that is not a LinearLayout then
                                                            // fails with ClassCastException, even though all
                                                            // earlier lookups succeeded.
                                                            LinearLayout linearLayout5 = (LinearLayout) view;
                                                            id = R.id.main_content;
                                                            RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                            if (relativeLayout3 != null) {
                                                                id = R.id.photo;
                                                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                if (imageView != null) {
                                                                    id = R.id.photo_bottom_divider;
                                                                    View findChildViewById3 = ViewBindings.findChildViewById(view, id);
                                                                    if (findChildViewById3 != null) {
                                                                        // linearLayout5 is passed twice, as rootView and as
                                                                        // itemContainer. The argument order must match the
                                                                        // constructor's parameter order: several parameters
                                                                        // share a type, so a swapped pair would still
                                                                        // compile but bind the wrong views.
                                                                        return new ListitemFeedDetailContentBinding(linearLayout5, textView, linearLayout, linearLayout2, relativeLayout, horizontalScrollView, textView2, linearLayout3, bind, linearLayout4, textView3, textView4, bind2, relativeLayout2, linearLayout5, relativeLayout3, imageView, findChildViewById3);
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
        // Reached from any of the sixteen failed lookups; getResourceName turns id into its
        // resource entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ListitemFeedDetailContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The row is inflated with attach set to false and added to viewGroup only when
        // attachToParent is true, so a null parent is allowed only when attachToParent is false.
        View inflate = layoutInflater.inflate(R.layout.listitem_feed_detail_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
