/*
 * Binds a header layout with a user icon, name, background image, follow and follower counts with
 * their labels and layers, a divider, a space and an included tab bar. bind walks twelve children
 * in a fixed order and updates id before each lookup, so the exception names the first one that is
 * absent. Once the tabs view is found, a ViewUserTabsBinding is built from it at once. That nested
 * binding does its own lookups and can throw its own exception before user_icon and user_name are
 * checked. Only bind creates instances, and every field it fills is final.
 */
package com.torvera.android.activities.kitchen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.kitchen.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemViewUserKitchenHeaderBlockingOrBlockedBinding implements ViewBinding {
    public final View divider;
    public final TextView followCount;
    public final TextView followCountLabel;
    /**
     * followLayer and followerLayer are ConstraintLayout Layer helpers. A Layer groups the views
     * it references so they can be moved, transformed or given a background as one unit.
     */
    public final Layer followLayer;
    public final TextView followerCount;
    public final TextView followerCountLabel;
    public final Layer followerLayer;
    public final ImageView headerBackground;

    private final ConstraintLayout rootView;
    public final Space space;
    /**
     * This field is a nested binding, not a raw view. Its getRoot() returns the included tabs
     * container, and its fields give direct access to the tab bar's children.
     */
    public final ViewUserTabsBinding tabs;
    public final ShapeableImageView userIcon;
    public final TextView userName;

    private ItemViewUserKitchenHeaderBlockingOrBlockedBinding(ConstraintLayout rootView, View divider, TextView followCount, TextView followCountLabel, Layer followLayer, TextView followerCount, TextView followerCountLabel, Layer followerLayer, ImageView headerBackground, Space space, ViewUserTabsBinding tabs, ShapeableImageView userIcon, TextView userName) {
        this.rootView = rootView;
        this.divider = divider;
        this.followCount = followCount;
        this.followCountLabel = followCountLabel;
        this.followLayer = followLayer;
        this.followerCount = followerCount;
        this.followerCountLabel = followerCountLabel;
        this.followerLayer = followerLayer;
        this.headerBackground = headerBackground;
        this.space = space;
        this.tabs = tabs;
        this.userIcon = userIcon;
        this.userName = userName;
    }

    /**
     * Example: if every view through header_background is found but space is missing, id equals
     * R.id.space at the throw. If space exists but tabs does not, the assignment inside the
     * condition has already moved id to R.id.tabs, so the message names tabs.
     */
    public static ItemViewUserKitchenHeaderBlockingOrBlockedBinding bind(View view) {
        View tabsView;
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, id);
        if (divider != null) {
            id = R.id.follow_count;
            TextView followCount = (TextView) ViewBindings.findChildViewById(view, id);
            if (followCount != null) {
                id = R.id.follow_count_label;
                TextView followCountLabel = (TextView) ViewBindings.findChildViewById(view, id);
                if (followCountLabel != null) {
                    id = R.id.follow_layer;
                    Layer followLayer = (Layer) ViewBindings.findChildViewById(view, id);
                    if (followLayer != null) {
                        id = R.id.follower_count;
                        TextView followerCount = (TextView) ViewBindings.findChildViewById(view, id);
                        if (followerCount != null) {
                            id = R.id.follower_count_label;
                            TextView followerCountLabel = (TextView) ViewBindings.findChildViewById(view, id);
                            if (followerCountLabel != null) {
                                id = R.id.follower_layer;
                                Layer followerLayer = (Layer) ViewBindings.findChildViewById(view, id);
                                if (followerLayer != null) {
                                    id = R.id.header_background;
                                    ImageView headerBackground = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (headerBackground != null) {
                                        id = R.id.space;
                                        Space space = (Space) ViewBindings.findChildViewById(view, id);
                                        if (space != null && (tabsView = ViewBindings.findChildViewById(view, (id = R.id.tabs))) != null) {
                                            // Binding the included view here runs
                                            // ViewUserTabsBinding.bind and its nine lookups. If
                                            // one of them fails, that method throws with its own
                                            // message, and this method never reaches user_icon.
                                            ViewUserTabsBinding tabsBinding = ViewUserTabsBinding.bind(tabsView);
                                            id = R.id.user_icon;
                                            ShapeableImageView userIcon = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
                                            if (userIcon != null) {
                                                id = R.id.user_name;
                                                TextView userName = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (userName != null) {
                                                    // The root is cast without a check. A root that is
                                                    // not a ConstraintLayout fails here with
                                                    // ClassCastException, even though every child lookup
                                                    // succeeded.
                                                    return new ItemViewUserKitchenHeaderBlockingOrBlockedBinding((ConstraintLayout) view, divider, followCount, followCountLabel, followLayer, followerCount, followerCountLabel, followerLayer, headerBackground, space, tabsBinding, userIcon, userName);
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
        // Reports the first required view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
