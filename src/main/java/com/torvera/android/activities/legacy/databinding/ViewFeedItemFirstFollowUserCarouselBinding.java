/*
 * Builds a binding for a FrameLayout-rooted layout with ten required children: carousel, follow
 * icon, user icon, name and background images. inflate creates the layout from
 * R.layout.view_feed_item_first_follow_user_carousel, may add it to a parent, and then passes the
 * new root to bind. bind looks up each child by ID in a fixed order and builds the binding only
 * when all are present; otherwise it throws before any fields exist. Each instance holds only
 * final view references taken at construction, so it stays valid only for the view tree it was
 * bound to.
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

public final class ViewFeedItemFirstFollowUserCarouselBinding implements ViewBinding {
    public final LinearLayout background;
    public final ImageView backgroundLeft;
    public final ImageView backgroundRight;
    public final TextView bodyText;
    public final RelativeLayout carouselLayout;
    public final FollowButtonSymbolView followIcon;
    public final ImageView overlay;
    /**
     * Private and typed as FrameLayout so that getRoot can return the exact root type without a
     * cast at call sites.
     */
    private final FrameLayout rootView;
    public final LinearLayout userContainer;
    public final ImageView userIcon;
    public final TextView userName;

    private ViewFeedItemFirstFollowUserCarouselBinding(FrameLayout frameLayout, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, TextView textView, RelativeLayout relativeLayout, FollowButtonSymbolView followButtonSymbolView, ImageView imageView3, LinearLayout linearLayout2, ImageView imageView4, TextView textView2) {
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
     * Each step reassigns i before searching, and each nested block runs only if the previous
     * child was found. The lookups therefore stop at the first absent child, and later IDs are
     * never searched. The root is cast to FrameLayout only in the return, after all ten children
     * exist.
     */
    public static ViewFeedItemFirstFollowUserCarouselBinding bind(View view) {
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
                                                return new ViewFeedItemFirstFollowUserCarouselBinding((FrameLayout) view, linearLayout, imageView, imageView2, textView, relativeLayout, followButtonSymbolView, imageView3, linearLayout2, imageView4, textView2);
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
        // For example, if background, background_left and background_right are found but body_text
        // is not, i equals R.id.body_text. The thrown message then ends with that ID's full
        // resource name as given by getResourceName.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with attachToRoot false so that LayoutInflater returns the layout's own root, which
     * bind needs; with true it would return the parent. A non-null viewGroup is still used to
     * build the root's layout parameters.
     */
    public static ViewFeedItemFirstFollowUserCarouselBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_feed_item_first_follow_user_carousel, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, because addView is called on it.
        // When attachToParent is false, viewGroup may be null and the root stays detached.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after the optional addView, so if a child is missing the view has already been
        // added to the parent before the exception is thrown.
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
