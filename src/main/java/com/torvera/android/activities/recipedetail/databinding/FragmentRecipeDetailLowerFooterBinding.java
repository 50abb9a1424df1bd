/*
 * Binds the lower footer layout of the recipe detail screen to typed fields. bind takes a view
 * that already exists, looks up thirteen required children beneath it by ID, and passes them with
 * the root to the private constructor, which only stores them. The root must be a LinearLayout and
 * is exposed twice, through getRoot() and as footerContainer. The class has no inflate method, so
 * it can only bind a view created elsewhere.
 */
package com.torvera.android.activities.recipedetail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.recipedetail.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentRecipeDetailLowerFooterBinding implements ViewBinding {
    public final FrameLayout campaignBannerContainer;
    public final ShapeableImageView campaignBannerImage;
    /**
     * Holds the same object as rootView. bind casts the root itself and passes it for both
     * parameters, so this view is never looked up by ID and can never be the one named in bind's
     * error.
     */
    public final LinearLayout footerContainer;
    /**
     * Kept private and exposed only through getRoot(), which returns it typed as LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView recipeDetailSuggestionSendButton;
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
     * Stores references without checking them. Only bind calls this constructor, and only after
     * every lookup returned non-null, so every field of an instance holds a view.
     */
    private FragmentRecipeDetailLowerFooterBinding(LinearLayout rootView, FrameLayout campaignBannerContainer, ShapeableImageView campaignBannerImage, LinearLayout footerContainer, TextView recipeDetailSuggestionSendButton, LinearLayout sendSuggestionContainer, LinearLayout similarDeliciousWay, TextView similarDeliciousWayLabel, TextView similarDeliciousWayLink, RecyclerView similarDeliciousWayRecycler, LinearLayout similarRecipes, LinearLayout similarRecipesContainer, TextView similarRecipesLabel, LinearLayout suggestionRecipeContent, LinearLayout suggestionRecipeIndex) {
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

    /**
     * Checks each required ID in alphabetical order of its name and stops at the first one that is
     * not found, so later IDs are never searched. A view found under the right ID but of another
     * class fails its cast with ClassCastException instead of the NullPointerException below.
     */
    public static FragmentRecipeDetailLowerFooterBinding bind(View view) {
        // id is overwritten just before each lookup, and the throw at the end reads it. Keeping
        // each assignment ahead of its lookup is what makes the error name the child that was
        // actually missing.
        int id = R.id.campaign_banner_container;
        // findChildViewById searches beneath view and returns null when no descendant has the ID,
        // which sends control to the throw.
        FrameLayout campaignBannerContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (campaignBannerContainer != null) {
            id = R.id.campaign_banner_image;
            ShapeableImageView campaignBannerImage = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (campaignBannerImage != null) {
                // The root view itself serves as the footer container.
                LinearLayout footerContainer = (LinearLayout) view;
                id = R.id.recipe_detail_suggestion_send_button;
                TextView recipeDetailSuggestionSendButton = (TextView) ViewBindings.findChildViewById(view, id);
                if (recipeDetailSuggestionSendButton != null) {
                    id = R.id.send_suggestion_container;
                    LinearLayout sendSuggestionContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (sendSuggestionContainer != null) {
                        id = R.id.similar_delicious_way;
                        LinearLayout similarDeliciousWay = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (similarDeliciousWay != null) {
                            id = R.id.similar_delicious_way_label;
                            TextView similarDeliciousWayLabel = (TextView) ViewBindings.findChildViewById(view, id);
                            if (similarDeliciousWayLabel != null) {
                                id = R.id.similar_delicious_way_link;
                                TextView similarDeliciousWayLink = (TextView) ViewBindings.findChildViewById(view, id);
                                if (similarDeliciousWayLink != null) {
                                    id = R.id.similar_delicious_way_recycler;
                                    RecyclerView similarDeliciousWayRecycler = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (similarDeliciousWayRecycler != null) {
                                        id = R.id.similar_recipes;
                                        LinearLayout similarRecipes = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (similarRecipes != null) {
                                            id = R.id.similar_recipes_container;
                                            LinearLayout similarRecipesContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (similarRecipesContainer != null) {
                                                id = R.id.similar_recipes_label;
                                                TextView similarRecipesLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (similarRecipesLabel != null) {
                                                    id = R.id.suggestion_recipe_content;
                                                    LinearLayout suggestionRecipeContent = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (suggestionRecipeContent != null) {
                                                        id = R.id.suggestion_recipe_index;
                                                        LinearLayout suggestionRecipeIndex = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                        if (suggestionRecipeIndex != null) {
                                                            // footerContainer is passed first as the root and
                                                            // again as the footer field. Many parameters share a
                                                            // type (LinearLayout, TextView), so swapping two
                                                            // arguments would still compile but bind the wrong
                                                            // views.
                                                            return new FragmentRecipeDetailLowerFooterBinding(footerContainer, campaignBannerContainer, campaignBannerImage, footerContainer, recipeDetailSuggestionSendButton, sendSuggestionContainer, similarDeliciousWay, similarDeliciousWayLabel, similarDeliciousWayLink, similarDeliciousWayRecycler, similarRecipes, similarRecipesContainer, similarRecipesLabel, suggestionRecipeContent, suggestionRecipeIndex);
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
        // Reached only when a lookup returned null. For example, if similar_delicious_way_link is
        // absent, the six earlier lookups succeed, id still holds R.id.similar_delicious_way_link,
        // and the message ends with the resource name from getResourceName, in the form
        // package:id/similar_delicious_way_link.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the view that bind received, the same object held in footerContainer.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
