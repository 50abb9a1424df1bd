/*
 * Wraps an inflated fragment_tsukurepo_detail layout in one object that holds typed references to
 * its views. inflate builds the tree from that layout resource and forwards its root to bind. bind
 * looks up twenty-five views by ID beneath the root, casts each to its expected class, and passes
 * them with the root to the private constructor. The root is stored twice: in the private
 * rootLayout returned by getRoot and in the public rootView field. Lookups run in a fixed order
 * and stop at the first ID that matches nothing, turning that gap into an exception that names it.
 */
package com.torvera.android.activities.tsukurepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.tsukurepo.R;
import com.torvera.android.activities.ui.components.widgets.StoryMediaView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is non-null once bind returns, and every view it holds belongs to the one tree
 * rooted at the CoordinatorLayout.
 */
public final class FragmentTsukurepoDetailBinding implements ViewBinding {

    /**
     * Private copy of the root used by getRoot; it is the same object as the public rootView
     * field.
     */
    private final CoordinatorLayout rootLayout;
    public final ImageView arrowUp;
    public final TextView checkRecipeText;
    public final ImageView collapseButton;
    public final TextView enteredAt;
    public final TextView hashTagContainer;
    public final Space mediaSpace;
    public final ImageView overflowButton;
    public final TextView readMoreHashTags;
    public final TextView recipeAuthorName;
    public final ConstraintLayout recipeDetailBottomSheet;
    public final FragmentContainerView recipeDetailFragmentContainer;
    /**
     * A Group has no children of its own to measure or draw; it only references other views by ID
     * to change them together, as staticRecipeInfoViews does too.
     */
    public final Group recipeDetailGuideViews;
    public final TextView recipeDetailTitle;
    public final ShapeableImageView recipeImage;
    public final TextView recipeTitle;
    public final ImageView recipeToggleClip;
    public final Toolbar recipeToolbarBackground;
    /**
     * The public handle on the root; bind fills it from the same cast view as rootLayout, so both
     * fields always refer to one CoordinatorLayout.
     */
    public final CoordinatorLayout rootView;
    public final Group staticRecipeInfoViews;
    public final ShapeableImageView tsukurepoBlurImageView;
    public final MaterialCardView tsukurepoCardView;
    public final StoryMediaView tsukurepoMediaView;
    public final TextView tsukurepoMessage;
    public final ShapeableImageView tsukurepoUserIcon;
    public final TextView tsukurepoUserName;
    public final ConstraintLayout tsukurepoViewContainer;

    /**
     * Assigns each argument unchecked; non-null values are guaranteed only because bind returns
     * before construction whenever a lookup comes back null.
     */
    private FragmentTsukurepoDetailBinding(
            CoordinatorLayout rootLayout,
            ImageView arrowUp,
            TextView checkRecipeText,
            ImageView collapseButton,
            TextView enteredAt,
            TextView hashTagContainer,
            Space mediaSpace,
            ImageView overflowButton,
            TextView readMoreHashTags,
            TextView recipeAuthorName,
            ConstraintLayout recipeDetailBottomSheet,
            FragmentContainerView recipeDetailFragmentContainer,
            Group recipeDetailGuideViews,
            TextView recipeDetailTitle,
            ShapeableImageView recipeImage,
            TextView recipeTitle,
            ImageView recipeToggleClip,
            Toolbar recipeToolbarBackground,
            CoordinatorLayout rootView,
            Group staticRecipeInfoViews,
            ShapeableImageView tsukurepoBlurImageView,
            MaterialCardView tsukurepoCardView,
            StoryMediaView tsukurepoMediaView,
            TextView tsukurepoMessage,
            ShapeableImageView tsukurepoUserIcon,
            TextView tsukurepoUserName,
            ConstraintLayout tsukurepoViewContainer) {
        this.rootLayout = rootLayout;
        this.arrowUp = arrowUp;
        this.checkRecipeText = checkRecipeText;
        this.collapseButton = collapseButton;
        this.enteredAt = enteredAt;
        this.hashTagContainer = hashTagContainer;
        this.mediaSpace = mediaSpace;
        this.overflowButton = overflowButton;
        this.readMoreHashTags = readMoreHashTags;
        this.recipeAuthorName = recipeAuthorName;
        this.recipeDetailBottomSheet = recipeDetailBottomSheet;
        this.recipeDetailFragmentContainer = recipeDetailFragmentContainer;
        this.recipeDetailGuideViews = recipeDetailGuideViews;
        this.recipeDetailTitle = recipeDetailTitle;
        this.recipeImage = recipeImage;
        this.recipeTitle = recipeTitle;
        this.recipeToggleClip = recipeToggleClip;
        this.recipeToolbarBackground = recipeToolbarBackground;
        this.rootView = rootView;
        this.staticRecipeInfoViews = staticRecipeInfoViews;
        this.tsukurepoBlurImageView = tsukurepoBlurImageView;
        this.tsukurepoCardView = tsukurepoCardView;
        this.tsukurepoMediaView = tsukurepoMediaView;
        this.tsukurepoMessage = tsukurepoMessage;
        this.tsukurepoUserIcon = tsukurepoUserIcon;
        this.tsukurepoUserName = tsukurepoUserName;
        this.tsukurepoViewContainer = tsukurepoViewContainer;
    }

    @Override
    public CoordinatorLayout getRoot() {
        // Returns the view passed to bind, so after inflate this is the layout's top view, not the
        // parent it may have been added to.
        return rootLayout;
    }

    /**
     * A caller without a parent passes null with attachToParent false; passing true with a null
     * parent fails at parent.addView with a NullPointerException.
     */
    public static FragmentTsukurepoDetailBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes LayoutInflater return the layout root itself instead of parent,
        // while a non-null parent still provides matching layout params.
        View root = inflater.inflate(R.layout.fragment_tsukurepo_detail, parent, false);
        // Adding the view separately keeps root as the inflated layout root, which bind needs in
        // order to cast it to CoordinatorLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if it throws, the parent can already contain the new view.
        return bind(root);
    }

    /**
     * rootView must be a CoordinatorLayout containing every listed ID below it. A view found under
     * an ID but of an unrelated class throws ClassCastException at its cast instead of reaching
     * the missing-view message.
     */
    public static FragmentTsukurepoDetailBinding bind(View rootView) {
        // The first missing view leaves the block with its ID set for the error below.
        int id;
        // Each failed check breaks out of this block with id still set to the failing ID, skipping
        // the return and falling into the shared error code.
        missingId:
        {
            // Setting id before each lookup keeps it definitely assigned on every break path.
            // findChildViewById looks only at descendants of rootView and returns null if rootView
            // is not a ViewGroup, so such a root is reported as missing arrowUp.
            id = R.id.arrowUp;
            ImageView arrowUp = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowUp == null) {
                break missingId;
            }

            id = R.id.checkRecipeText;
            TextView checkRecipeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkRecipeText == null) {
                break missingId;
            }

            id = R.id.collapseButton;
            ImageView collapseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (collapseButton == null) {
                break missingId;
            }

            id = R.id.enteredAt;
            TextView enteredAt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (enteredAt == null) {
                break missingId;
            }

            id = R.id.hashTagContainer;
            TextView hashTagContainer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hashTagContainer == null) {
                break missingId;
            }

            id = R.id.mediaSpace;
            Space mediaSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (mediaSpace == null) {
                break missingId;
            }

            id = R.id.overflowButton;
            ImageView overflowButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (overflowButton == null) {
                break missingId;
            }

            id = R.id.readMoreHashTags;
            TextView readMoreHashTags = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (readMoreHashTags == null) {
                break missingId;
            }

            id = R.id.recipeAuthorName;
            TextView recipeAuthorName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recipeAuthorName == null) {
                break missingId;
            }

            // Lookups follow the fields' alphabetical order. If both recipeImage and
            // tsukurepoMessage were absent, the error would name recipeImage, because the block
            // stops at the first null.
            id = R.id.recipeDetailBottomSheet;
            ConstraintLayout recipeDetailBottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (recipeDetailBottomSheet == null) {
                break missingId;
            }

            id = R.id.recipeDetailFragmentContainer;
            FragmentContainerView recipeDetailFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (recipeDetailFragmentContainer == null) {
                break missingId;
            }

            id = R.id.recipeDetailGuideViews;
            Group recipeDetailGuideViews = (Group) ViewBindings.findChildViewById(rootView, id);
            if (recipeDetailGuideViews == null) {
                break missingId;
            }

            id = R.id.recipeDetailTitle;
            TextView recipeDetailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recipeDetailTitle == null) {
                break missingId;
            }

            id = R.id.recipeImage;
            ShapeableImageView recipeImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (recipeImage == null) {
                break missingId;
            }

            id = R.id.recipeTitle;
            TextView recipeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (recipeTitle == null) {
                break missingId;
            }

            id = R.id.recipeToggleClip;
            ImageView recipeToggleClip = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (recipeToggleClip == null) {
                break missingId;
            }

            id = R.id.recipeToolbarBackground;
            // The cast is to the androidx appcompat Toolbar, so a platform android.widget.Toolbar
            // under this ID would throw ClassCastException here.
            Toolbar recipeToolbarBackground = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (recipeToolbarBackground == null) {
                break missingId;
            }

            // The root is never found through findChildViewById, which skips rootView itself, so
            // it is cast directly; a non-CoordinatorLayout root throws ClassCastException at this
            // point.
            CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

            id = R.id.staticRecipeInfoViews;
            Group staticRecipeInfoViews = (Group) ViewBindings.findChildViewById(rootView, id);
            if (staticRecipeInfoViews == null) {
                break missingId;
            }

            id = R.id.tsukurepoBlurImageView;
            ShapeableImageView tsukurepoBlurImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (tsukurepoBlurImageView == null) {
                break missingId;
            }

            id = R.id.tsukurepoCardView;
            MaterialCardView tsukurepoCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (tsukurepoCardView == null) {
                break missingId;
            }

            id = R.id.tsukurepoMediaView;
            StoryMediaView tsukurepoMediaView = (StoryMediaView) ViewBindings.findChildViewById(rootView, id);
            if (tsukurepoMediaView == null) {
                break missingId;
            }

            id = R.id.tsukurepoMessage;
            TextView tsukurepoMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tsukurepoMessage == null) {
                break missingId;
            }

            id = R.id.tsukurepoUserIcon;
            ShapeableImageView tsukurepoUserIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (tsukurepoUserIcon == null) {
                break missingId;
            }

            id = R.id.tsukurepoUserName;
            TextView tsukurepoUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tsukurepoUserName == null) {
                break missingId;
            }

            // This resource name is snake_case, while the other IDs here are camelCase, so
            // searching the layout for the field name will not find it.
            id = R.id.tsukurepo_view_container;
            ConstraintLayout tsukurepoViewContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (tsukurepoViewContainer == null) {
                break missingId;
            }

            // Reached only after all twenty-five lookups returned views. The root is cast once
            // more here for rootLayout, while rootView2 fills the public rootView field.
            return new FragmentTsukurepoDetailBinding(
                    (CoordinatorLayout) rootView,
                    arrowUp,
                    checkRecipeText,
                    collapseButton,
                    enteredAt,
                    hashTagContainer,
                    mediaSpace,
                    overflowButton,
                    readMoreHashTags,
                    recipeAuthorName,
                    recipeDetailBottomSheet,
                    recipeDetailFragmentContainer,
                    recipeDetailGuideViews,
                    recipeDetailTitle,
                    recipeImage,
                    recipeTitle,
                    recipeToggleClip,
                    recipeToolbarBackground,
                    rootView2,
                    staticRecipeInfoViews,
                    tsukurepoBlurImageView,
                    tsukurepoCardView,
                    tsukurepoMediaView,
                    tsukurepoMessage,
                    tsukurepoUserIcon,
                    tsukurepoUserName,
                    tsukurepoViewContainer);
        }
        // Only a break reaches here. getResourceName expands the numeric ID to its
        // package:id/entry form, so an absent user icon reports an entry of tsukurepoUserIcon.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException carrying that resource name, although
        // nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
