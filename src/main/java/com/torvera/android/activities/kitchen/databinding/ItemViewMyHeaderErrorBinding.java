/*
 * Binds the fourteen named children of the item_view_my_header_error layout, including a nested
 * ViewUserTabsBinding. Compared with ItemViewMyHeaderBinding, it has no divider or empty-state
 * views. userDescription is replaced by a Layer and two plain line views, userIcon is typed as
 * ImageView, and userName as plain View. inflate builds the tree and passes the root to bind,
 * which checks ids in name order and either returns a fully filled instance or throws naming the
 * first absent one.
 */
package com.torvera.android.activities.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.kitchen.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemViewMyHeaderErrorBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView followCount;
    public final TextView followCountLabel;
    public final Layer followLayer;
    public final TextView followerCount;
    public final TextView followerCountLabel;
    public final Layer followerLayer;
    public final ImageView headerBackground;
    public final Space space;
    /**
     * Holds the nested binding built from the view with id tabs. That raw view is not stored here.
     */
    public final ViewUserTabsBinding tabs;
    /**
     * A ConstraintLayout Layer helper referencing other views of the layout, most likely the two
     * description line views that follow. The referenced ids are not set in this class.
     */
    public final Layer userDescriptionOnError;
    public final View userDescriptionOnErrorFirstLine;
    public final View userDescriptionOnErrorSecondLine;
    /**
     * ImageView here, not ShapeableImageView as in ItemViewMyHeaderBinding, so shape-related calls
     * on it need a cast.
     */
    public final ImageView userIcon;
    /**
     * Declared as plain View, so setText is not available without a cast. Code that handles both
     * header bindings cannot treat userName the same way.
     */
    public final View userName;

    /**
     * Several parameters share a type, for example four TextViews and three plain Views. The
     * argument order in bind must match, or values land in the wrong fields without a compile
     * error.
     */
    private ItemViewMyHeaderErrorBinding(ConstraintLayout rootView,
            TextView followCount,
            TextView followCountLabel,
            Layer followLayer,
            TextView followerCount,
            TextView followerCountLabel,
            Layer followerLayer,
            ImageView headerBackground,
            Space space,
            ViewUserTabsBinding tabs,
            Layer userDescriptionOnError,
            View userDescriptionOnErrorFirstLine,
            View userDescriptionOnErrorSecondLine,
            ImageView userIcon,
            View userName) {
        this.rootView = rootView;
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

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemViewMyHeaderErrorBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the item root, not the parent, comes back for bind. An attach is
        // then done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_view_my_header_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemViewMyHeaderErrorBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the absent id in id. If follow_layer and
        // user_name are both missing, only follow_layer is reported.
        missingId:
        {
            id = R.id.follow_count;
            TextView followCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (followCount == null) {
                break missingId;
            }

            id = R.id.follow_count_label;
            TextView followCountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (followCountLabel == null) {
                break missingId;
            }

            id = R.id.follow_layer;
            Layer followLayer = (Layer) ViewBindings.findChildViewById(rootView, id);
            if (followLayer == null) {
                break missingId;
            }

            id = R.id.follower_count;
            TextView followerCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (followerCount == null) {
                break missingId;
            }

            id = R.id.follower_count_label;
            TextView followerCountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (followerCountLabel == null) {
                break missingId;
            }

            id = R.id.follower_layer;
            Layer followerLayer = (Layer) ViewBindings.findChildViewById(rootView, id);
            if (followerLayer == null) {
                break missingId;
            }

            id = R.id.header_background;
            ImageView headerBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerBackground == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = (Space) ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tabs;
            View tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            // The nested bind runs before the user_description_on_error ids are checked. It is
            // performed even if one of those is absent later, and any exception it throws stops
            // bind before they are reached.
            ViewUserTabsBinding binding_tabs = ViewUserTabsBinding.bind(tabs);

            id = R.id.user_description_on_error;
            Layer userDescriptionOnError = (Layer) ViewBindings.findChildViewById(rootView, id);
            if (userDescriptionOnError == null) {
                break missingId;
            }

            id = R.id.user_description_on_error_first_line;
            // No cast here, as for the second line view and user_name, so any view type under
            // these ids is accepted.
            View userDescriptionOnErrorFirstLine = ViewBindings.findChildViewById(rootView, id);
            if (userDescriptionOnErrorFirstLine == null) {
                break missingId;
            }

            id = R.id.user_description_on_error_second_line;
            View userDescriptionOnErrorSecondLine = ViewBindings.findChildViewById(rootView, id);
            if (userDescriptionOnErrorSecondLine == null) {
                break missingId;
            }

            id = R.id.user_icon;
            ImageView userIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            id = R.id.user_name;
            View userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemViewMyHeaderErrorBinding((ConstraintLayout) rootView, followCount,
                    followCountLabel, followLayer, followerCount, followerCountLabel, followerLayer,
                    headerBackground, space, binding_tabs, userDescriptionOnError,
                    userDescriptionOnErrorFirstLine, userDescriptionOnErrorSecondLine, userIcon,
                    userName);
        }
        // A missing user_name yields a message ending in id/user_name, using the
        // package:type/entry form from getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
