/*
 * Binds a header layout that holds placeholder views alongside the follow and follower counts,
 * labels, layers, background, divider, space and an included tab bar. bind checks sixteen children
 * in a fixed order, and a ViewUserTabsBinding is built for the tabs as soon as they are found. id
 * is reassigned before every lookup, so the NullPointerException always names the first child that
 * is absent, and no later child is searched. The resulting object keeps final references to the
 * root and to each child. The root must be a ConstraintLayout for the final cast to succeed.
 */
package com.torvera.android.activities.kitchen.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.kitchen.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemViewUserKitchenHeaderOnLoadingBinding implements ViewBinding {
    public final View divider;
    /**
     * followButtonOnError, the two description lines and userName are plain Views, not TextViews.
     * Callers can change their visibility or background through these fields but must cast them to
     * set any text.
     */
    public final View followButtonOnError;
    public final TextView followCount;
    public final TextView followCountLabel;
    public final Layer followLayer;
    public final TextView followerCount;
    public final TextView followerCountLabel;
    public final Layer followerLayer;
    public final ImageView headerBackground;

    private final ConstraintLayout rootView;
    public final Space space;
    public final ViewUserTabsBinding tabs;
    /**
     * userDescriptionOnError is a Layer, so which views it controls is set by the layout, not
     * here. Hiding or transforming it affects all of those views together.
     */
    public final Layer userDescriptionOnError;
    public final View userDescriptionOnErrorFirstLine;
    public final View userDescriptionOnErrorSecondLine;
    /**
     * userIcon is typed as a plain ImageView here, while the blocking-or-blocked header types its
     * icon as ShapeableImageView. Code shared between both headers can only rely on the common
     * ImageView type.
     */
    public final ImageView userIcon;
    public final View userName;

    private ItemViewUserKitchenHeaderOnLoadingBinding(ConstraintLayout rootView, View divider, View followButtonOnError, TextView followCount, TextView followCountLabel, Layer followLayer, TextView followerCount, TextView followerCountLabel, Layer followerLayer, ImageView headerBackground, Space space, ViewUserTabsBinding tabs, Layer userDescriptionOnError, View userDescriptionOnErrorFirstLine, View userDescriptionOnErrorSecondLine, ImageView userIcon, View userName) {
        this.rootView = rootView;
        this.divider = divider;
        this.followButtonOnError = followButtonOnError;
        this.followCount = followCount;
        this.followCountLabel = followCountLabel;
        this.followLayer = followLayer;
        this.followerCount = followerCount;
        this.followerCountLabel = followerCountLabel;
        this.followerLayer = followerLayer;
        this.headerBackground = headerBackground;
        this.space = space;
        this.tabs = tabs;
        this.userDescriptionOnError = userDescriptionOnError;
        this.userDescriptionOnErrorFirstLine = userDescriptionOnErrorFirstLine;
        this.userDescriptionOnErrorSecondLine = userDescriptionOnErrorSecondLine;
        this.userIcon = userIcon;
        this.userName = userName;
    }

    /**
     * Example: if everything up to and including user_description_on_error is found but the first
     * description line is missing, id holds R.id.user_description_on_error_first_line at the
     * throw.
     */
    public static ItemViewUserKitchenHeaderOnLoadingBinding bind(View view) {
        View followButtonOnError;
        View tabsView;
        int id = R.id.divider;
        View divider = ViewBindings.findChildViewById(view, id);
        // Because && short-circuits, id moves to follow_button_on_error only after divider is
        // found. A missing divider therefore reports divider, not the follow button.
        if (divider != null && (followButtonOnError = ViewBindings.findChildViewById(view, (id = R.id.follow_button_on_error))) != null) {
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
                                            // The included tab bar is bound here, before the
                                            // description views are looked up. If a tab child is
                                            // missing, ViewUserTabsBinding.bind throws with its
                                            // own id, and this method stops before any later
                                            // lookup.
                                            ViewUserTabsBinding tabsBinding = ViewUserTabsBinding.bind(tabsView);
                                            id = R.id.user_description_on_error;
                                            Layer userDescriptionOnError = (Layer) ViewBindings.findChildViewById(view, id);
                                            if (userDescriptionOnError != null) {
                                                id = R.id.user_description_on_error_first_line;
                                                View userDescriptionOnErrorFirstLine = ViewBindings.findChildViewById(view, id);
                                                if (userDescriptionOnErrorFirstLine != null) {
                                                    id = R.id.user_description_on_error_second_line;
                                                    View userDescriptionOnErrorSecondLine = ViewBindings.findChildViewById(view, id);
                                                    if (userDescriptionOnErrorSecondLine != null) {
                                                        id = R.id.user_icon;
                                                        ImageView userIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (userIcon != null) {
                                                            id = R.id.user_name;
                                                            View userName = ViewBindings.findChildViewById(view, id);
                                                            if (userName != null) {
                                                                // All sixteen children were found when this line
                                                                // runs. The only remaining failure is the unchecked
                                                                // cast of the root to ConstraintLayout.
                                                                return new ItemViewUserKitchenHeaderOnLoadingBinding((ConstraintLayout) view, divider, followButtonOnError, followCount, followCountLabel, followLayer, followerCount, followerCountLabel, followerLayer, headerBackground, space, tabsBinding, userDescriptionOnError, userDescriptionOnErrorFirstLine, userDescriptionOnErrorSecondLine, userIcon, userName);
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
        // Reports the first required view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
