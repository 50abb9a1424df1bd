/*
 * Binds the seventeen named children of the item_view_my_header layout: text, image and Layer
 * views, a Space and a nested ViewUserTabsBinding built from the view with id tabs. inflate builds
 * the tree and passes its root to bind. bind resolves each id in order of its name, hands the tabs
 * view to ViewUserTabsBinding.bind, and either returns an instance holding every reference or
 * throws naming the first absent id. All references are final and assigned once in the private
 * constructor.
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
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemViewMyHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View divider;
    /**
     * A ConstraintLayout Layer helper that applies transforms such as translation, rotation and
     * scale to the views it references. followLayer and followerLayer are the same kind of helper.
     */
    public final Layer empty;
    public final View emptyBackground;
    public final ShapeableImageView emptyImage;
    public final TextView emptyMessage;
    public final TextView followCount;
    public final TextView followCountLabel;
    public final Layer followLayer;
    public final TextView followerCount;
    public final TextView followerCountLabel;
    public final Layer followerLayer;
    public final ImageView headerBackground;
    /**
     * An android.widget.Space, which takes part in layout but draws nothing.
     */
    public final Space space;
    /**
     * Holds the nested binding, not a View. The raw view found under id tabs is not kept in any
     * field of this class.
     */
    public final ViewUserTabsBinding tabs;
    public final TextView userDescription;
    public final ShapeableImageView userIcon;
    public final TextView userName;

    /**
     * Many parameters share a type, such as the four follow and follower TextViews. The argument
     * order in bind must match this list, because a swap still compiles.
     */
    private ItemViewMyHeaderBinding(ConstraintLayout rootView,
            View divider,
            Layer empty,
            View emptyBackground,
            ShapeableImageView emptyImage,
            TextView emptyMessage,
            TextView followCount,
            TextView followCountLabel,
            Layer followLayer,
            TextView followerCount,
            TextView followerCountLabel,
            Layer followerLayer,
            ImageView headerBackground,
            Space space,
            ViewUserTabsBinding tabs,
            TextView userDescription,
            ShapeableImageView userIcon,
            TextView userName) {
        this.rootView = rootView;
        this.divider = divider;
        this.empty = empty;
        this.emptyBackground = emptyBackground;
        this.emptyImage = emptyImage;
        this.emptyMessage = emptyMessage;
        this.followCount = followCount;
        this.followCountLabel = followCountLabel;
        this.followLayer = followLayer;
        this.followerCount = followerCount;
        this.followerCountLabel = followerCountLabel;
        this.followerLayer = followerLayer;
        this.headerBackground = headerBackground;
        this.space = space;
        this.tabs = tabs;
        this.userDescription = userDescription;
        this.userIcon = userIcon;
        this.userName = userName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only a three-argument form exists, so the caller always decides the parent and whether to
     * attach.
     */
    public static ItemViewMyHeaderBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the item root instead of the parent, which bind requires.
        // The parent is used only for layout params until addView runs.
        View root = inflater.inflate(R.layout.item_view_my_header, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemViewMyHeaderBinding bind(View rootView) {
        int id;
        // Before each lookup, id is set to the id about to be checked, so a break leaves the
        // absent id in id. If user_icon and user_name are both missing, user_icon is reported,
        // because it is checked first.
        missingId:
        {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.empty;
            // Each cast throws ClassCastException if the layout gives this id to a different view
            // type.
            Layer empty = (Layer) ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.empty_background;
            View emptyBackground = ViewBindings.findChildViewById(rootView, id);
            if (emptyBackground == null) {
                break missingId;
            }

            id = R.id.empty_image;
            ShapeableImageView emptyImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.empty_message;
            TextView emptyMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyMessage == null) {
                break missingId;
            }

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
            // Only the presence of the tabs view is checked here. Its own children are resolved by
            // ViewUserTabsBinding.bind, which takes this view as its root.
            View tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }
            // This runs before user_description, user_icon and user_name are looked up. The nested
            // bind happens even when a later id is absent and the whole call then throws, and any
            // exception from it propagates before those ids are checked.
            ViewUserTabsBinding binding_tabs = ViewUserTabsBinding.bind(tabs);

            id = R.id.user_description;
            TextView userDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userDescription == null) {
                break missingId;
            }

            id = R.id.user_icon;
            ShapeableImageView userIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The root cast requires the layout root to be a ConstraintLayout. The argument order
            // must follow the constructor's parameter list.
            return new ItemViewMyHeaderBinding((ConstraintLayout) rootView, divider, empty,
                    emptyBackground, emptyImage, emptyMessage, followCount, followCountLabel,
                    followLayer, followerCount, followerCountLabel, followerLayer, headerBackground,
                    space, binding_tabs, userDescription, userIcon, userName);
        }
        // getResourceName yields the package:type/entry form, so a missing divider produces a
        // message ending in id/divider.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
