/*
 * Holds typed references to a pinnable visited-history list item: the RelativeLayout root, which
 * also fills listitemRecipeContent, plus eleven children found by id, among them the thumbnail,
 * title, user and read texts, a recommend label, a divider and the pin button. bind checks the
 * children one id at a time, from ceiling_space to user_text, and throws on the first absent one,
 * so a built binding never holds a null field. inflate creates the item layout unattached and then
 * binds it.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import com.torvera.android.activities.legacy.R$id;
import com.torvera.android.activities.legacy.R$layout;
import com.google.android.gms.internal.ads.f7_2;
import com.google.android.material.imageview.ShapeableImageView;

import p4.a_2;

public final class ListitemRecipePinnableVisitedHistoryBinding implements a_2 {
    public final Space ceilingSpace;
    public final View divider;
    /**
     * Not looked up by id: bind stores the root view here, so it is the same object that getRoot
     * returns.
     */
    public final RelativeLayout listitemRecipeContent;
    public final ImageButton pinButton;
    public final TextView readText;
    public final LinearLayout recipeTitleContainer;
    public final TextView recommendLabelText;
    private final RelativeLayout rootView;
    public final ShapeableImageView thumbImage;
    public final FrameLayout thumbImageContainer;
    public final ImageView titleSymbolText;
    public final TextView titleText;
    public final TextView userText;

    private ListitemRecipePinnableVisitedHistoryBinding(RelativeLayout rootView, Space ceilingSpace, View divider, RelativeLayout listitemRecipeContent, ImageButton pinButton, TextView readText, LinearLayout recipeTitleContainer, TextView recommendLabelText, ShapeableImageView thumbImage, FrameLayout thumbImageContainer, ImageView titleSymbolText, TextView titleText, TextView userText) {
        this.rootView = rootView;
        this.ceilingSpace = ceilingSpace;
        this.divider = divider;
        this.listitemRecipeContent = listitemRecipeContent;
        this.pinButton = pinButton;
        this.readText = readText;
        this.recipeTitleContainer = recipeTitleContainer;
        this.recommendLabelText = recommendLabelText;
        this.thumbImage = thumbImage;
        this.thumbImageContainer = thumbImageContainer;
        this.titleSymbolText = titleSymbolText;
        this.titleText = titleText;
        this.userText = userText;
    }

    public static ListitemRecipePinnableVisitedHistoryBinding bind(View view) {
        View divider;
        int id = R$id.ceiling_space;
        Space space = (Space) f7_2.n(view, id);
        // Both lookups share one condition. If ceiling_space is absent, short-circuiting leaves id
        // at ceiling_space. If divider is absent, id was already set to divider inside the call,
        // so the exception below names whichever view was missing.
        if (space != null && (divider = f7_2.n(view, (id = R$id.divider))) != null) {
            // The root view doubles as the recipe content layout
            RelativeLayout relativeLayout = (RelativeLayout) view;
            // The cast above runs before any further lookup, so a root that is not a
            // RelativeLayout fails with a ClassCastException rather than the missing-view message.
            id = R$id.pin_button;
            ImageButton imageButton = (ImageButton) f7_2.n(view, id);
            if (imageButton != null) {
                id = R$id.read_text;
                TextView readText = (TextView) f7_2.n(view, id);
                if (readText != null) {
                    id = R$id.recipe_title_container;
                    LinearLayout linearLayout = (LinearLayout) f7_2.n(view, id);
                    if (linearLayout != null) {
                        id = R$id.recommend_label_text;
                        TextView recommendLabelText = (TextView) f7_2.n(view, id);
                        if (recommendLabelText != null) {
                            id = R$id.thumb_image;
                            ShapeableImageView shapeableImageView = (ShapeableImageView) f7_2.n(view, id);
                            if (shapeableImageView != null) {
                                id = R$id.thumb_image_container;
                                FrameLayout frameLayout = (FrameLayout) f7_2.n(view, id);
                                if (frameLayout != null) {
                                    id = R$id.title_symbol_text;
                                    ImageView imageView = (ImageView) f7_2.n(view, id);
                                    if (imageView != null) {
                                        id = R$id.title_text;
                                        TextView titleText = (TextView) f7_2.n(view, id);
                                        if (titleText != null) {
                                            id = R$id.user_text;
                                            TextView userText = (TextView) f7_2.n(view, id);
                                            if (userText != null) {
                                                // The root is passed twice, filling both rootView
                                                // and listitemRecipeContent; every other argument is
                                                // a non-null view found above.
                                                return new ListitemRecipePinnableVisitedHistoryBinding(relativeLayout, space, divider, relativeLayout, imageButton, readText, linearLayout, recommendLabelText, shapeableImageView, frameLayout, imageView, titleText, userText);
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
        // Reached when any check fails. For example, a layout that lacks the thumbnail container
        // stops at thumb_image_container after the seven earlier lookups succeed, and the message
        // names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ListitemRecipePinnableVisitedHistoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attach set to false so the item root, not viewGroup, is returned and
        // bound. When attachToParent is true the root is added to viewGroup by hand, so viewGroup
        // must then be non-null.
        View inflate = layoutInflater.inflate(R$layout.listitem_recipe_pinnable_visited_history, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
