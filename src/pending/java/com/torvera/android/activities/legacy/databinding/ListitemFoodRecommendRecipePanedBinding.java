/*
 * Binds the listitem_food_recommend_recipe_paned layout to typed fields. inflate builds the tree
 * and passes its root to bind, which fetches sixteen views by id through e0_2.d, null-checks and
 * casts each one, takes the root itself as listitemRecommendRecipeContent, and hands all of them
 * to the private constructor. The first null result ends the lookups and becomes a
 * NullPointerException carrying that id's resource name, so an instance exists only when every
 * field refers to a view.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvera.android.activities.legacy.R$id;
import com.torvera.android.activities.legacy.R$layout;
import com.google.android.material.imageview.ShapeableImageView;

import l0.e0_2;

import q5.a_2;

/**
 * Fields differ from ListitemFoodRecommendRecipeBinding: this class has no date badge, pick or
 * title-container view, adds recipeDescText, and types recipeInformation as a LinearLayout and
 * recipeAuthorImage as a ShapeableImageView, so the two bindings are not interchangeable.
 */
public final class ListitemFoodRecommendRecipePanedBinding implements a_2 {
  private final RelativeLayout rootView;

  public final ImageView badgeRanking;

  public final RelativeLayout badgeRankingLayout;

  public final View borderLabel;

  public final LinearLayout footerContainer;

  public final View imageAuthorOverlay;

  public final LinearLayout ingredientContainerLayout;

  public final TextView labelText;

  /**
   * Same object as rootView; the constructor receives the root twice, once cast for getRoot and
   * once as this field.
   */
  public final RelativeLayout listitemRecommendRecipeContent;

  public final TextView rankingText;

  public final TextView rankingTextSub;

  public final ShapeableImageView recipeAuthorImage;

  public final TextView recipeAuthorText;

  public final TextView recipeDescText;

  public final ShapeableImageView recipeImage;

  public final LinearLayout recipeInformation;

  public final TextView recipeNameText;

  public final RelativeLayout userContainerLayout;

  /**
   * Only bind calls this, after all its null checks, so the constructor stores the references
   * without checking them.
   */
  private ListitemFoodRecommendRecipePanedBinding(RelativeLayout rootView,
      ImageView badgeRanking, RelativeLayout badgeRankingLayout,
      View borderLabel, LinearLayout footerContainer,
      View imageAuthorOverlay, LinearLayout ingredientContainerLayout,
      TextView labelText, RelativeLayout listitemRecommendRecipeContent,
      TextView rankingText, TextView rankingTextSub,
      ShapeableImageView recipeAuthorImage, TextView recipeAuthorText,
      TextView recipeDescText, ShapeableImageView recipeImage,
      LinearLayout recipeInformation, TextView recipeNameText,
      RelativeLayout userContainerLayout) {
    this.rootView = rootView;
    this.badgeRanking = badgeRanking;
    this.badgeRankingLayout = badgeRankingLayout;
    this.borderLabel = borderLabel;
    this.footerContainer = footerContainer;
    this.imageAuthorOverlay = imageAuthorOverlay;
    this.ingredientContainerLayout = ingredientContainerLayout;
    this.labelText = labelText;
    this.listitemRecommendRecipeContent = listitemRecommendRecipeContent;
    this.rankingText = rankingText;
    this.rankingTextSub = rankingTextSub;
    this.recipeAuthorImage = recipeAuthorImage;
    this.recipeAuthorText = recipeAuthorText;
    this.recipeDescText = recipeDescText;
    this.recipeImage = recipeImage;
    this.recipeInformation = recipeInformation;
    this.recipeNameText = recipeNameText;
    this.userContainerLayout = userContainerLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * attachToRoot is passed as false so that inflate returns the item root rather than parent;
   * parent still supplies layout params and must be non-null when attachToParent is true.
   */
  public static ListitemFoodRecommendRecipePanedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.listitem_food_recommend_recipe_paned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first writes its id into id, so at the shared failure tail id names the absent
   * view; views are fetched through e0_2.d with the id as the first argument and the root as the
   * second.
   */
  public static ListitemFoodRecommendRecipePanedBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block is left either by the return at its end or by a break, which skips
    // straight to the exception.
    missingId: {
      id = R$id.badge_ranking;
      ImageView badgeRanking = (ImageView) e0_2.d(id, rootView);
      if (badgeRanking == null) {
        break missingId;
      }

      id = R$id.badge_ranking_layout;
      RelativeLayout badgeRankingLayout = (RelativeLayout) e0_2.d(id, rootView);
      if (badgeRankingLayout == null) {
        break missingId;
      }

      id = R$id.border_label;
      View borderLabel = e0_2.d(id, rootView);
      if (borderLabel == null) {
        break missingId;
      }

      id = R$id.footer_container;
      LinearLayout footerContainer = (LinearLayout) e0_2.d(id, rootView);
      if (footerContainer == null) {
        break missingId;
      }

      id = R$id.image_author_overlay;
      View imageAuthorOverlay = e0_2.d(id, rootView);
      if (imageAuthorOverlay == null) {
        break missingId;
      }

      id = R$id.ingredient_container_layout;
      LinearLayout ingredientContainerLayout = (LinearLayout) e0_2.d(id, rootView);
      if (ingredientContainerLayout == null) {
        break missingId;
      }

      id = R$id.label_text;
      TextView labelText = (TextView) e0_2.d(id, rootView);
      if (labelText == null) {
        break missingId;
      }

      // Cast from the root, not fetched by id, so it has no null check; a root that is not a
      // RelativeLayout throws ClassCastException here once the first seven views have been found.
      RelativeLayout listitemRecommendRecipeContent = (RelativeLayout) rootView;

      id = R$id.ranking_text;
      TextView rankingText = (TextView) e0_2.d(id, rootView);
      if (rankingText == null) {
        break missingId;
      }

      id = R$id.ranking_text_sub;
      TextView rankingTextSub = (TextView) e0_2.d(id, rootView);
      if (rankingTextSub == null) {
        break missingId;
      }

      id = R$id.recipe_author_image;
      // The cast requires a ShapeableImageView, whereas the non-paned binding casts its
      // recipe_author_image to ImageView; a plain ImageView under this id fails with
      // ClassCastException.
      ShapeableImageView recipeAuthorImage = (ShapeableImageView) e0_2.d(id, rootView);
      if (recipeAuthorImage == null) {
        break missingId;
      }

      id = R$id.recipe_author_text;
      TextView recipeAuthorText = (TextView) e0_2.d(id, rootView);
      if (recipeAuthorText == null) {
        break missingId;
      }

      // recipe_desc_text is checked between the author text and the image, so if both it and
      // recipe_image are missing, the message names recipe_desc_text.
      id = R$id.recipe_desc_text;
      TextView recipeDescText = (TextView) e0_2.d(id, rootView);
      if (recipeDescText == null) {
        break missingId;
      }

      id = R$id.recipe_image;
      ShapeableImageView recipeImage = (ShapeableImageView) e0_2.d(id, rootView);
      if (recipeImage == null) {
        break missingId;
      }

      id = R$id.recipe_information;
      LinearLayout recipeInformation = (LinearLayout) e0_2.d(id, rootView);
      if (recipeInformation == null) {
        break missingId;
      }

      id = R$id.recipe_name_text;
      TextView recipeNameText = (TextView) e0_2.d(id, rootView);
      if (recipeNameText == null) {
        break missingId;
      }

      id = R$id.user_container_layout;
      RelativeLayout userContainerLayout = (RelativeLayout) e0_2.d(id, rootView);
      if (userContainerLayout == null) {
        break missingId;
      }

      return new ListitemFoodRecommendRecipePanedBinding((RelativeLayout) rootView, badgeRanking,
          badgeRankingLayout, borderLabel, footerContainer, imageAuthorOverlay,
          ingredientContainerLayout, labelText, listitemRecommendRecipeContent, rankingText,
          rankingTextSub, recipeAuthorImage, recipeAuthorText, recipeDescText, recipeImage,
          recipeInformation, recipeNameText, userContainerLayout);
    }
    // Maps the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
