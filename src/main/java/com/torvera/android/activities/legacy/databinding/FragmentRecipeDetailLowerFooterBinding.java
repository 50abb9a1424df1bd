/*
 * Wraps an already-inflated footer layout in a holder whose public final fields point at its named
 * child views, so callers can reach them without their own lookups. The static bind method is the
 * only way to build one. It finds each required child by resource ID in a fixed sequence, stops at
 * the first one that is absent, and throws with that ID's resource name. When every lookup
 * succeeds it passes the views to the private constructor, and getRoot hands back the top-level
 * LinearLayout.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class FragmentRecipeDetailLowerFooterBinding implements ViewBinding {
    public final FrameLayout campaignBannerContainer;
    public final ShapeableImageView campaignBannerImage;
    /**
     * Holds the same object as rootView, because bind passes the cast root for both; it is never
     * searched for among the children.
     */
    public final LinearLayout footerContainer;
    public final MaterialButton recipeDetailSuggestionSendButton;
    /**
     * Private, but not the only route to the root: callers reach it through getRoot and also
     * through footerContainer, which refers to the same view.
     */
    private final LinearLayout rootView;
    public final LinearLayout sendSuggestionContainer;
    public final LinearLayout similarDeliciousWay;
    public final TextView similarDeliciousWayLabel;
    public final TextView similarDeliciousWayLink;
    public final RecyclerView similarDeliciousWayRecycler;
    public final LinearLayout similarRecipes;
    public final LinearLayout similarRecipesContainer;
    public final TextView similarRecipesLabel;
    public final LinearLayout suggestionRecipeContent;
    public final LinearLayout suggestionRecipeIndex;

    /**
     * Only bind calls this private constructor. The arguments are positional and several share a
     * type (eight LinearLayouts, three TextViews), so swapping two in bind still compiles yet
     * wires a field to the wrong widget.
     */
    private FragmentRecipeDetailLowerFooterBinding(LinearLayout rootView, FrameLayout campaignBannerContainer, ShapeableImageView campaignBannerImage, LinearLayout footerContainer, MaterialButton recipeDetailSuggestionSendButton, LinearLayout sendSuggestionContainer, LinearLayout similarDeliciousWay, TextView similarDeliciousWayLabel, TextView similarDeliciousWayLink, RecyclerView similarDeliciousWayRecycler, LinearLayout similarRecipes, LinearLayout similarRecipesContainer, TextView similarRecipesLabel, LinearLayout suggestionRecipeContent, LinearLayout suggestionRecipeIndex) {
        this.rootView = rootView;
        this.campaignBannerContainer = campaignBannerContainer;
        this.campaignBannerImage = campaignBannerImage;
        this.footerContainer = footerContainer;
        this.recipeDetailSuggestionSendButton = recipeDetailSuggestionSendButton;
        this.sendSuggestionContainer = sendSuggestionContainer;
        this.similarDeliciousWay = similarDeliciousWay;
        this.similarDeliciousWayLabel = similarDeliciousWayLabel;
        this.similarDeliciousWayLink = similarDeliciousWayLink;
        this.similarDeliciousWayRecycler = similarDeliciousWayRecycler;
        this.similarRecipes = similarRecipes;
        this.similarRecipesContainer = similarRecipesContainer;
        this.similarRecipesLabel = similarRecipesLabel;
        this.suggestionRecipeContent = suggestionRecipeContent;
        this.suggestionRecipeIndex = suggestionRecipeIndex;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentRecipeDetailLowerFooterBinding bind(View view) {
        // Each step first stores the ID it is about to look up in id, then searches the views
        // below view for it. A null result skips every remaining step and reaches the throw, so id
        // always names the first missing view. For example, if similar_recipes is absent, id was
        // set to R.id.similar_recipes just before its lookup, the eight earlier lookups succeeded,
        // and the message ends with that ID's resource name.
        int id = R.id.campaign_banner_container;
        // The cast runs on whatever view holds the ID, so a child of a different class throws
        // ClassCastException here rather than the missing-view exception at the end.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.campaign_banner_container);
        if (frameLayout != null) {
            id = R.id.campaign_banner_image;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.campaign_banner_image);
            if (shapeableImageView != null) {
                // The root is cast directly rather than searched for, because the lookup inspects
                // view's descendants, not view itself. A root that is not a LinearLayout throws
                // ClassCastException here, after the two banner lookups but before the rest.
                LinearLayout linearLayout = (LinearLayout) view;
                id = R.id.recipe_detail_suggestion_send_button;
                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.recipe_detail_suggestion_send_button);
                if (materialButton != null) {
                    id = R.id.send_suggestion_container;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.send_suggestion_container);
                    if (linearLayout2 != null) {
                        id = R.id.similar_delicious_way;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.similar_delicious_way);
                        if (linearLayout3 != null) {
                            id = R.id.similar_delicious_way_label;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.similar_delicious_way_label);
                            if (textView != null) {
                                id = R.id.similar_delicious_way_link;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.similar_delicious_way_link);
                                if (textView2 != null) {
                                    id = R.id.similar_delicious_way_recycler;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.similar_delicious_way_recycler);
                                    if (recyclerView != null) {
                                        id = R.id.similar_recipes;
                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.similar_recipes);
                                        if (linearLayout4 != null) {
                                            id = R.id.similar_recipes_container;
                                            LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.similar_recipes_container);
                                            if (linearLayout5 != null) {
                                                id = R.id.similar_recipes_label;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.similar_recipes_label);
                                                if (textView3 != null) {
                                                    id = R.id.suggestion_recipe_content;
                                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.suggestion_recipe_content);
                                                    if (linearLayout6 != null) {
                                                        id = R.id.suggestion_recipe_index;
                                                        LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.suggestion_recipe_index);
                                                        if (linearLayout7 != null) {
                                                            // linearLayout appears twice: first as the root,
                                                            // then as footerContainer.
                                                            return new FragmentRecipeDetailLowerFooterBinding(linearLayout, frameLayout, shapeableImageView, linearLayout, materialButton, linearLayout2, linearLayout3, textView, textView2, recyclerView, linearLayout4, linearLayout5, textView3, linearLayout6, linearLayout7);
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
        // The message joins the fixed prefix with getResourceName, which gives the ID in
        // package:type/entry form. The result is an unchecked exception naming the absent child,
        // although nothing was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
