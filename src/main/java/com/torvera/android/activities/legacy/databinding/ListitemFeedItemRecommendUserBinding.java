/*
 * Wraps the recommend-user feed-item layout in an object that holds typed references to a
 * RecyclerView carousel, a common header binding and a RelativeLayout main content. inflate
 * inflates R.layout.listitem_feed_item_recommend_user, adds it to a parent if asked, and binds the
 * root. bind looks up the three ids in order and builds the instance only when all are present.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ListitemFeedItemRecommendUserBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final RecyclerView carouselContainer;
    public final ViewFeedItemCommonHeaderBinding feedHeader;
    public final RelativeLayout feedMainContent;

    /**
     * Private, so bind is the only creator; arguments map to fields by position.
     */
    private ListitemFeedItemRecommendUserBinding(LinearLayout linearLayout, RecyclerView recyclerView, ViewFeedItemCommonHeaderBinding viewFeedItemCommonHeaderBinding, RelativeLayout relativeLayout) {
        this.rootView = linearLayout;
        this.carouselContainer = recyclerView;
        this.feedHeader = viewFeedItemCommonHeaderBinding;
        this.feedMainContent = relativeLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The argument must be the LinearLayout root, since it is cast at the end. For example, if
     * feed_main_content is missing, the carousel and header checks pass, id stays at
     * R.id.feed_main_content and the error names it.
     */
    public static ListitemFeedItemRecommendUserBinding bind(View view) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id = R.id.carousel_container;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.feed_header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView != null) {
                // The common header's bind runs before the main-content lookup, so anything it
                // throws propagates first.
                ViewFeedItemCommonHeaderBinding bind = ViewFeedItemCommonHeaderBinding.bind(headerView);
                id = R.id.feed_main_content;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (relativeLayout != null) {
                    return new ListitemFeedItemRecommendUserBinding((LinearLayout) view, recyclerView, bind, relativeLayout);
                }
            }
        }
        // Any failed check falls through here; getResourceName turns the id into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates without attaching so the parent's layout params apply; it is added only when
     * attachToParent is true, which needs a non-null viewGroup.
     */
    public static ListitemFeedItemRecommendUserBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.listitem_feed_item_recommend_user, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
