/*
 * Gives typed access to a FrameLayout item with thirteen children: four RelativeLayout or
 * LinearLayout containers, five ImageViews, three TextViews and one plain overlay View. bind is
 * the only way to create an instance. It looks up every child once through o0_2.p and keeps the
 * FrameLayout as the root returned by getRoot.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.o0_2;

import com.torvera.android.activities.legacy.R;

import r4.a_2;

public final class ListItemHomeSingleRecipeWithBadgeBinding implements a_2 {
    public final RelativeLayout badgeDateLayout;

    /**
     * Held as a plain View with no cast in bind, so any widget type carrying image_author_overlay
     * is accepted.
     */
    public final View imageAuthorOverlay;

    /**
     * pickDay1, pickDay10 and pickMonth are separate ImageViews, and bind fails if any one is
     * absent. Dropping one from the layout means removing its field, constructor parameter and
     * lookup together.
     */
    public final ImageView pickDay1;

    public final ImageView pickDay10;

    public final ImageView pickMonth;

    public final ImageView recipeAuthorImage;

    public final TextView recipeAuthorText;

    public final TextView recipeBadge;

    public final ImageView recipeImage;

    public final RelativeLayout recipeInformationLayout;

    public final TextView recipeNameText;

    public final LinearLayout recipeTitleContainer;

    private final FrameLayout rootView;

    public final RelativeLayout userContainerLayout;

    /**
     * The parameter order must match the argument order in bind's return. Four ImageViews follow
     * the View in a row, and two TextViews follow them, so swapping two same-typed arguments still
     * compiles but binds the wrong widget.
     */
    private ListItemHomeSingleRecipeWithBadgeBinding(FrameLayout rootView, RelativeLayout badgeDateLayout, View imageAuthorOverlay, ImageView pickDay1, ImageView pickDay10, ImageView pickMonth, ImageView recipeAuthorImage, TextView recipeAuthorText, TextView recipeBadge, ImageView recipeImage, RelativeLayout recipeInformationLayout, TextView recipeNameText, LinearLayout recipeTitleContainer, RelativeLayout userContainerLayout) {
        this.rootView = rootView;
        this.badgeDateLayout = badgeDateLayout;
        this.imageAuthorOverlay = imageAuthorOverlay;
        this.pickDay1 = pickDay1;
        this.pickDay10 = pickDay10;
        this.pickMonth = pickMonth;
        this.recipeAuthorImage = recipeAuthorImage;
        this.recipeAuthorText = recipeAuthorText;
        this.recipeBadge = recipeBadge;
        this.recipeImage = recipeImage;
        this.recipeInformationLayout = recipeInformationLayout;
        this.recipeNameText = recipeNameText;
        this.recipeTitleContainer = recipeTitleContainer;
        this.userContainerLayout = userContainerLayout;
    }

    /**
     * Runs thirteen lookups, ordered alphabetically by id, each gated on every earlier one
     * returning non-null. Only the first missing id is reported per failure, even when several are
     * absent. p must be a FrameLayout for the final cast.
     */
    public static ListItemHomeSingleRecipeWithBadgeBinding bind(View p) {
        int i = R.id.badge_date_layout;
        RelativeLayout badgeDateLayout = (RelativeLayout) o0_2.p(p, i);
        if (badgeDateLayout != null) {
            i = R.id.image_author_overlay;
            View imageAuthorOverlay = o0_2.p(p, i);
            if (imageAuthorOverlay != null) {
                i = R.id.pick_day1;
                ImageView pickDay1 = (ImageView) o0_2.p(p, i);
                if (pickDay1 != null) {
                    i = R.id.pick_day10;
                    ImageView pickDay10 = (ImageView) o0_2.p(p, i);
                    if (pickDay10 != null) {
                        i = R.id.pick_month;
                        ImageView pickMonth = (ImageView) o0_2.p(p, i);
                        if (pickMonth != null) {
                            i = R.id.recipe_author_image;
                            ImageView recipeAuthorImage = (ImageView) o0_2.p(p, i);
                            if (recipeAuthorImage != null) {
                                i = R.id.recipe_author_text;
                                TextView recipeAuthorText = (TextView) o0_2.p(p, i);
                                if (recipeAuthorText != null) {
                                    i = R.id.recipe_badge;
                                    TextView recipeBadge = (TextView) o0_2.p(p, i);
                                    if (recipeBadge != null) {
                                        i = R.id.recipe_image;
                                        ImageView recipeImage = (ImageView) o0_2.p(p, i);
                                        if (recipeImage != null) {
                                            i = R.id.recipe_information_layout;
                                            RelativeLayout recipeInformationLayout = (RelativeLayout) o0_2.p(p, i);
                                            if (recipeInformationLayout != null) {
                                                i = R.id.recipe_name_text;
                                                TextView recipeNameText = (TextView) o0_2.p(p, i);
                                                if (recipeNameText != null) {
                                                    i = R.id.recipe_title_container;
                                                    LinearLayout recipeTitleContainer = (LinearLayout) o0_2.p(p, i);
                                                    if (recipeTitleContainer != null) {
                                                        i = R.id.user_container_layout;
                                                        RelativeLayout userContainerLayout = (RelativeLayout) o0_2.p(p, i);
                                                        if (userContainerLayout != null) {
                                                            return new ListItemHomeSingleRecipeWithBadgeBinding((FrameLayout) p, badgeDateLayout, imageAuthorOverlay, pickDay1, pickDay10, pickMonth, recipeAuthorImage, recipeAuthorText, recipeBadge, recipeImage, recipeInformationLayout, recipeNameText, recipeTitleContainer, userContainerLayout);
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
        // If pick_day10 is missing, i holds R.id.pick_day10 and the message ends with
        // id/pick_day10. pick_month and every later id are never looked up.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(p.getResources().getResourceName(i)));
        throw nullPointerException;
    }

    /**
     * Returns the FrameLayout given to bind, not any of the inner containers such as
     * recipeInformationLayout.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
