/*
 * Holds typed references to the views of one list_item_search_result_recipe_with_hashtag row.
 * These are three avatar images, a thumbnail and its container, the title texts, title container
 * and symbol, the user image and text, ranking and clip icons, a read text, and a hashtag bubble
 * layout with its name. Only bind is provided, so callers inflate the row themselves and pass its
 * root in. bind finds every child in a fixed order and builds the binding only when all are
 * present. The first one absent ends the search with a NullPointerException naming that ID.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.search.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemSearchResultRecipeWithHashtagBinding implements ViewBinding {
    /**
     * ShapeableImageView comes from the Material components library. The three avatar fields,
     * thumbImage and userImage must be that type in the layout, or their casts in bind fail.
     */
    public final ShapeableImageView avatar2Image;
    public final ShapeableImageView avatar3Image;
    public final ShapeableImageView avatarImage;
    public final ImageView clipAddedIcon;
    public final TextView hashtagName;
    /**
     * This refers to the row root itself, the same object getRoot returns, not to a child.
     */
    public final ConstraintLayout listitemRecipeContent;
    public final ImageView rankingIcon;
    public final TextView readText;
    public final FrameLayout recipeTitleContainer;
    public final LinearLayout searchHashtagBubbleLayout;
    public final ShapeableImageView thumbImage;
    public final FrameLayout thumbImageContainer;
    /**
     * bind casts the view at title_symbol_text to ImageView, so the layout must declare an
     * ImageView, or a subclass of it, under that ID.
     */
    public final ImageView titleSymbolText;
    public final TextView titleText;
    public final TextView titleUnavailableText;
    public final ShapeableImageView userImage;
    public final TextView userText;
    private final ConstraintLayout rootView;

    /**
     * Called only from bind, with every argument already checked for null. listitemRecipeContent
     * arrives as the same object as rootView.
     */
    private ListItemSearchResultRecipeWithHashtagBinding(ConstraintLayout rootView, ShapeableImageView avatar2Image, ShapeableImageView avatar3Image, ShapeableImageView avatarImage, ImageView clipAddedIcon, TextView hashtagName, ConstraintLayout listitemRecipeContent, ImageView rankingIcon, TextView readText, FrameLayout recipeTitleContainer, LinearLayout searchHashtagBubbleLayout, ShapeableImageView thumbImage, FrameLayout thumbImageContainer, ImageView titleSymbolText, TextView titleText, TextView titleUnavailableText, ShapeableImageView userImage, TextView userText) {
        this.rootView = rootView;
        this.avatar2Image = avatar2Image;
        this.avatar3Image = avatar3Image;
        this.avatarImage = avatarImage;
        this.clipAddedIcon = clipAddedIcon;
        this.hashtagName = hashtagName;
        this.listitemRecipeContent = listitemRecipeContent;
        this.rankingIcon = rankingIcon;
        this.readText = readText;
        this.recipeTitleContainer = recipeTitleContainer;
        this.searchHashtagBubbleLayout = searchHashtagBubbleLayout;
        this.thumbImage = thumbImage;
        this.thumbImageContainer = thumbImageContainer;
        this.titleSymbolText = titleSymbolText;
        this.titleText = titleText;
        this.titleUnavailableText = titleUnavailableText;
        this.userImage = userImage;
        this.userText = userText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Runs sixteen lookups, each guarded by its own null check, and sets i to each ID just before
     * its lookup so the final throw can name the one that failed. For example, with both
     * avatar_image and user_text absent, the chain stops at avatar_image, the third lookup, and
     * only that ID is reported.
     */
    public static ListItemSearchResultRecipeWithHashtagBinding bind(View view) {
        int i = R.id.avatar2_image;
        ShapeableImageView avatar2Image = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
        if (avatar2Image != null) {
            i = R.id.avatar3_image;
            ShapeableImageView avatar3Image = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
            if (avatar3Image != null) {
                i = R.id.avatar_image;
                ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
                if (avatarImage != null) {
                    i = R.id.clip_added_icon;
                    ImageView clipAddedIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (clipAddedIcon != null) {
                        i = R.id.hashtag_name;
                        TextView hashtagName = (TextView) ViewBindings.findChildViewById(view, i);
                        if (hashtagName != null) {
                            // The root is cast here, after five lookups have passed and before the
                            // rest. A root that is not a ConstraintLayout therefore fails with
                            // ClassCastException rather than with the NullPointerException below.
                            ConstraintLayout listitemRecipeContent = (ConstraintLayout) view;
                            i = R.id.ranking_icon;
                            ImageView rankingIcon = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (rankingIcon != null) {
                                i = R.id.read_text;
                                TextView readText = (TextView) ViewBindings.findChildViewById(view, i);
                                if (readText != null) {
                                    i = R.id.recipe_title_container;
                                    // Each lookup searches the whole tree below the root's
                                    // children, so it does not matter whether a view sits inside
                                    // recipeTitleContainer, thumbImageContainer or elsewhere; only
                                    // the ID and the type do.
                                    FrameLayout recipeTitleContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                    if (recipeTitleContainer != null) {
                                        i = R.id.search_hashtag_bubble_layout;
                                        LinearLayout searchHashtagBubbleLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (searchHashtagBubbleLayout != null) {
                                            i = R.id.thumb_image;
                                            ShapeableImageView thumbImage = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
                                            if (thumbImage != null) {
                                                i = R.id.thumb_image_container;
                                                FrameLayout thumbImageContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                if (thumbImageContainer != null) {
                                                    i = R.id.title_symbol_text;
                                                    ImageView titleSymbolText = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (titleSymbolText != null) {
                                                        i = R.id.title_text;
                                                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (titleText != null) {
                                                            i = R.id.title_unavailable_text;
                                                            TextView titleUnavailableText = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (titleUnavailableText != null) {
                                                                i = R.id.user_image;
                                                                ShapeableImageView userImage = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
                                                                if (userImage != null) {
                                                                    i = R.id.user_text;
                                                                    TextView userText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (userText != null) {
                                                                        // listitemRecipeContent fills both the root and the
                                                                        // field of the same name.
                                                                        return new ListItemSearchResultRecipeWithHashtagBinding(listitemRecipeContent, avatar2Image, avatar3Image, avatarImage, clipAddedIcon, hashtagName, listitemRecipeContent, rankingIcon, readText, recipeTitleContainer, searchHashtagBubbleLayout, thumbImage, thumbImageContainer, titleSymbolText, titleText, titleUnavailableText, userImage, userText);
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
            }
        }
        // i holds the last ID tried, so getResourceName gives that child's full resource name. For
        // example, if only user_text is missing, every other lookup passes and the message names
        // user_text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
