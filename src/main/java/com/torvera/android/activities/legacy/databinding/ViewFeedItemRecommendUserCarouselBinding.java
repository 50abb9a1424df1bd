/*
 * Creates a binding for a FrameLayout-rooted carousel layout that uses the same ten child IDs and
 * field types as the first-follow carousel, but inflates
 * R.layout.view_feed_item_recommend_user_carousel. inflate builds the view tree, may attach it to
 * a parent, and returns bind's result for the new root. bind looks up each child in nested order
 * and creates the binding only when every child is found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.FollowButtonSymbolView;

import androidx.viewbinding.ViewBinding;

public final class ViewFeedItemRecommendUserCarouselBinding implements ViewBinding {
    public final LinearLayout background;
    public final ImageView backgroundLeft;
    public final ImageView backgroundRight;
    public final TextView bodyText;
    public final RelativeLayout carouselLayout;
    public final FollowButtonSymbolView followIcon;
    public final ImageView overlay;
    /**
     * Reached only through getRoot. Its FrameLayout type comes from the cast in bind's return,
     * which runs after all children are found.
     */
    private final FrameLayout rootView;
    public final LinearLayout userContainer;
    public final ImageView userIcon;
    public final TextView userName;

    private ViewFeedItemRecommendUserCarouselBinding(FrameLayout frameLayout, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, TextView textView, RelativeLayout relativeLayout, FollowButtonSymbolView followButtonSymbolView, ImageView imageView3, LinearLayout linearLayout2, ImageView imageView4, TextView textView2) {
        this.rootView = frameLayout;
        this.background = linearLayout;
        this.backgroundLeft = imageView;
        this.backgroundRight = imageView2;
        this.bodyText = textView;
        this.carouselLayout = relativeLayout;
        this.followIcon = followButtonSymbolView;
        this.overlay = imageView3;
        this.userContainer = linearLayout2;
        this.userIcon = imageView4;
        this.userName = textView2;
    }

    /**
     * Lookups run from background through user_name. Since each one sits inside the previous null
     * check, a missing child stops the search, and later IDs are never read.
     */
    public static ViewFeedItemRecommendUserCarouselBinding bind(View view) {
        int i = R.id.background;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.background_left;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.background_right;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.body_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.carousel_layout;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                        if (relativeLayout != null) {
                            i = R.id.follow_icon;
                            FollowButtonSymbolView followButtonSymbolView = (FollowButtonSymbolView) ViewBindings.findChildViewById(view, i);
                            if (followButtonSymbolView != null) {
                                i = R.id.overlay;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView3 != null) {
                                    i = R.id.user_container;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout2 != null) {
                                        i = R.id.user_icon;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView4 != null) {
                                            i = R.id.user_name;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView2 != null) {
                                                // The cast of view to FrameLayout happens here,
                                                // after every child lookup succeeds. A root of
                                                // another type therefore throws ClassCastException
                                                // rather than a missing-view error.
                                                return new ViewFeedItemRecommendUserCarouselBinding((FrameLayout) view, linearLayout, imageView, imageView2, textView, relativeLayout, followButtonSymbolView, imageView3, linearLayout2, imageView4, textView2);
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
        // Because i is updated before each lookup, it identifies the failing child. If only
        // user_name is absent, the message ends with the resource name of R.id.user_name after the
        // fixed prefix.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * attachToRoot is passed as false so that the returned View is the inflated root, which is
     * what bind must search. A non-null viewGroup still supplies the root's layout parameters.
     */
    public static ViewFeedItemRecommendUserCarouselBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_feed_item_recommend_user_carousel, viewGroup, false);
        // Attaching by hand lets the caller choose, but viewGroup must not be null when
        // attachToParent is true. The view is added before bind runs, so a bind failure leaves it
        // already attached.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
