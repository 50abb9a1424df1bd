/*
 * Wraps the first-follow feed-item layout in an object that holds typed references to a
 * RecyclerView carousel, a common header binding, a main-content container and a reload button.
 * inflate inflates R.layout.listitem_feed_item_first_follow, adds it to a parent if asked, and
 * binds it. bind checks the required ids in order and creates the instance only when all of them
 * are found.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class ListitemFeedItemFirstFollowBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final RecyclerView carouselContainer;
    public final ViewFeedItemCommonHeaderBinding feedHeader;
    public final LinearLayout feedMainContent;
    public final Button reloadButton;

    /**
     * Private, so bind is the only creator; parameters are assigned to fields by position.
     */
    private ListitemFeedItemFirstFollowBinding(LinearLayout linearLayout, RecyclerView recyclerView, ViewFeedItemCommonHeaderBinding viewFeedItemCommonHeaderBinding, LinearLayout linearLayout2, Button button) {
        this.rootView = linearLayout;
        this.carouselContainer = recyclerView;
        this.feedHeader = viewFeedItemCommonHeaderBinding;
        this.feedMainContent = linearLayout2;
        this.reloadButton = button;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The argument must be the layout's LinearLayout root, since it is cast at the end. Lookups
     * run from carousel_container to reload_button, and the first null stops the chain with id
     * still naming it. For example, if the button is absent, id stays at R.id.reload_button for
     * the error.
     */
    public static ListitemFeedItemFirstFollowBinding bind(View view) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id = R.id.carousel_container;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.feed_header;
            View headerView = ViewBindings.findChildViewById(view, id);
            if (headerView != null) {
                // The header uses the common header binding, whose bind runs before main content
                // and the button are checked.
                ViewFeedItemCommonHeaderBinding bind = ViewFeedItemCommonHeaderBinding.bind(headerView);
                id = R.id.feed_main_content;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.reload_button;
                    Button button = (Button) ViewBindings.findChildViewById(view, id);
                    if (button != null) {
                        return new ListitemFeedItemFirstFollowBinding((LinearLayout) view, recyclerView, bind, linearLayout, button);
                    }
                }
            }
        }
        // Reached from any failed check; getResourceName gives the missing id's resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates without attaching so the parent's layout params apply; the view is added only when
     * attachToParent is true, which needs a non-null viewGroup.
     */
    public static ListitemFeedItemFirstFollowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.listitem_feed_item_first_follow, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
