/*
 * Binds a selectable recipe list item whose root is a RelativeLayout. It exposes a checkbox,
 * ranking and thumbnail images, a title row, text fields, and a container with two tier-two status
 * images. bind looks up ten children in a fixed order, from promotion_policy_checkbox through
 * user_text, and stops at the first missing one by throwing with that id's resource name. inflate
 * creates the view tree from the layout resource, optionally adds it to parent, and routes it
 * through bind, so callers get either a fully populated binding or an exception.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ListitemRecipeSelectableBinding implements ViewBinding {
    public final CheckBox promotionPolicyCheckbox;
    public final ImageView rankingImage;
    public final TextView readText;
    private final RelativeLayout rootView;
    public final ShapeableImageView thumbImage;
    /**
     * Found as its own child by id, separately from tier2StatusOff and tier2StatusOn; bind does
     * not check that those two images sit inside this container.
     */
    public final FrameLayout tier2StatusContainer;
    public final ImageView tier2StatusOff;
    public final ImageView tier2StatusOn;
    public final LinearLayout titleLayout;
    public final TextView titleText;
    public final TextView userText;

    private ListitemRecipeSelectableBinding(RelativeLayout rootView, CheckBox promotionPolicyCheckbox,
            ImageView rankingImage, TextView readText, ShapeableImageView thumbImage, FrameLayout tier2StatusContainer,
            ImageView tier2StatusOff, ImageView tier2StatusOn, LinearLayout titleLayout, TextView titleText,
            TextView userText) {
        this.rootView = rootView;
        this.promotionPolicyCheckbox = promotionPolicyCheckbox;
        this.rankingImage = rankingImage;
        this.readText = readText;
        this.thumbImage = thumbImage;
        this.tier2StatusContainer = tier2StatusContainer;
        this.tier2StatusOff = tier2StatusOff;
        this.tier2StatusOn = tier2StatusOn;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.userText = userText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup is made against rootView as a whole, and all ten children must exist. The order
     * in which they are tried decides which name is reported when more than one is missing.
     */
    public static ListitemRecipeSelectableBinding bind(View rootView) {
        // o0_2.p looks up the child view with the given id and returns null when it is missing
        int id = R.id.promotion_policy_checkbox;
        CheckBox promotionPolicyCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (promotionPolicyCheckbox != null) {
            id = R.id.ranking_image;
            ImageView rankingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rankingImage != null) {
                id = R.id.read_text;
                TextView readText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (readText != null) {
                    id = R.id.thumb_image;
                    // The cast requires the thumb_image view to be a ShapeableImageView; a plain
                    // ImageView with that id would throw ClassCastException rather than the
                    // missing-view exception.
                    ShapeableImageView thumbImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
                    if (thumbImage != null) {
                        id = R.id.tier2StatusContainer;
                        FrameLayout tier2StatusContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                        if (tier2StatusContainer != null) {
                            id = R.id.tier2StatusOff;
                            ImageView tier2StatusOff = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (tier2StatusOff != null) {
                                id = R.id.tier2StatusOn;
                                ImageView tier2StatusOn = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (tier2StatusOn != null) {
                                    id = R.id.title_layout;
                                    // title_layout is found by id here, unlike the feed bindings,
                                    // where a LinearLayout field is just the root itself.
                                    LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (titleLayout != null) {
                                        id = R.id.title_text;
                                        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (titleText != null) {
                                            id = R.id.user_text;
                                            TextView userText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (userText != null) {
                                                // The root cast comes last, so a root of the wrong
                                                // type shows up as ClassCastException only once all
                                                // ten children are present.
                                                return new ListitemRecipeSelectableBinding((RelativeLayout) rootView,
                                                        promotionPolicyCheckbox, rankingImage, readText, thumbImage,
                                                        tier2StatusContainer, tier2StatusOff, tier2StatusOn, titleLayout,
                                                        titleText, userText);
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
        // For example, if promotion_policy_checkbox, ranking_image and read_text are found but
        // thumb_image is not, id is R.id.thumb_image and the message ends with its resource name.
        // Children after it are never looked up.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ListitemRecipeSelectableBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent may be null unless attachToParent is true, because addView is called on it then.
        View root = inflater.inflate(R.layout.listitem_recipe_selectable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
