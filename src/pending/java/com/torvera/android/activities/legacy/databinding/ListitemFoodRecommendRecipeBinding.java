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
 * Binds the 22 views of listitem_food_recommend_recipe. Every id below must be present under the
 * root, and the root itself must be a RelativeLayout, or bind throws.
 */
public final class ListitemFoodRecommendRecipeBinding implements a_2 {
  private final RelativeLayout rootView;

  public final RelativeLayout badgeDateLayout;

  public final ImageView badgeRanking;

  public final RelativeLayout badgeRankingLayout;

  public final View borderLabel;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  public final RelativeLayout content;

  public final LinearLayout footerContainer;

  public final View imageAuthorOverlay;

  public final LinearLayout ingredientContainerLayout;

  public final TextView labelText;

  public final ImageView pickDay1;

  public final ImageView pickDay10;

  public final ImageView pickMonth;

  public final TextView rankingText;

  public final TextView rankingTextSub;

  public final ImageView recipeAuthorImage;

  public final TextView recipeAuthorText;

  public final TextView recipeBadge;

  public final ShapeableImageView recipeImage;

  public final RelativeLayout recipeInformationLayout;

  public final TextView recipeNameText;

  public final LinearLayout recipeTitleContainer;

  public final RelativeLayout userContainerLayout;

  private ListitemFoodRecommendRecipeBinding(RelativeLayout rootView,
      RelativeLayout badgeDateLayout, ImageView badgeRanking,
      RelativeLayout badgeRankingLayout, View borderLabel,
      RelativeLayout content, LinearLayout footerContainer,
      View imageAuthorOverlay, LinearLayout ingredientContainerLayout,
      TextView labelText, ImageView pickDay1, ImageView pickDay10,
      ImageView pickMonth, TextView rankingText, TextView rankingTextSub,
      ImageView recipeAuthorImage, TextView recipeAuthorText,
      TextView recipeBadge, ShapeableImageView recipeImage,
      RelativeLayout recipeInformationLayout, TextView recipeNameText,
      LinearLayout recipeTitleContainer, RelativeLayout userContainerLayout) {
    this.rootView = rootView;
    this.badgeDateLayout = badgeDateLayout;
    this.badgeRanking = badgeRanking;
    this.badgeRankingLayout = badgeRankingLayout;
    this.borderLabel = borderLabel;
    this.content = content;
    this.footerContainer = footerContainer;
    this.imageAuthorOverlay = imageAuthorOverlay;
    this.ingredientContainerLayout = ingredientContainerLayout;
    this.labelText = labelText;
    this.pickDay1 = pickDay1;
    this.pickDay10 = pickDay10;
    this.pickMonth = pickMonth;
    this.rankingText = rankingText;
    this.rankingTextSub = rankingTextSub;
    this.recipeAuthorImage = recipeAuthorImage;
    this.recipeAuthorText = recipeAuthorText;
    this.recipeBadge = recipeBadge;
    this.recipeImage = recipeImage;
    this.recipeInformationLayout = recipeInformationLayout;
    this.recipeNameText = recipeNameText;
    this.recipeTitleContainer = recipeTitleContainer;
    this.userContainerLayout = userContainerLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListitemFoodRecommendRecipeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind expects. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R$layout.listitem_food_recommend_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several ids are missing the message names only the first
   * of them. A view present with the wrong type fails its cast with ClassCastException instead of
   * this message.
   */
  public static ListitemFoodRecommendRecipeBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R$id.badge_date_layout;
      RelativeLayout badgeDateLayout = (RelativeLayout) e0_2.d(id, rootView);
      if (badgeDateLayout == null) {
        break missingId;
      }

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
      // Kept as a plain View, so a view of any type with this id is accepted.
      View borderLabel = e0_2.d(id, rootView);
      if (borderLabel == null) {
        break missingId;
      }

      // The root is taken as content with no lookup, so this step never breaks out. If the root is
      // not a RelativeLayout, this cast throws ClassCastException once all earlier ids have been
      // found.
      RelativeLayout content = (RelativeLayout) rootView;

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

      id = R$id.pick_day1;
      ImageView pickDay1 = (ImageView) e0_2.d(id, rootView);
      if (pickDay1 == null) {
        break missingId;
      }

      id = R$id.pick_day10;
      ImageView pickDay10 = (ImageView) e0_2.d(id, rootView);
      if (pickDay10 == null) {
        break missingId;
      }

      id = R$id.pick_month;
      ImageView pickMonth = (ImageView) e0_2.d(id, rootView);
      if (pickMonth == null) {
        break missingId;
      }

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
      ImageView recipeAuthorImage = (ImageView) e0_2.d(id, rootView);
      if (recipeAuthorImage == null) {
        break missingId;
      }

      id = R$id.recipe_author_text;
      TextView recipeAuthorText = (TextView) e0_2.d(id, rootView);
      if (recipeAuthorText == null) {
        break missingId;
      }

      id = R$id.recipe_badge;
      TextView recipeBadge = (TextView) e0_2.d(id, rootView);
      if (recipeBadge == null) {
        break missingId;
      }

      id = R$id.recipe_image;
      // Must be a ShapeableImageView; a plain ImageView with this id fails the cast.
      ShapeableImageView recipeImage = (ShapeableImageView) e0_2.d(id, rootView);
      if (recipeImage == null) {
        break missingId;
      }

      id = R$id.recipe_information_layout;
      RelativeLayout recipeInformationLayout = (RelativeLayout) e0_2.d(id, rootView);
      if (recipeInformationLayout == null) {
        break missingId;
      }

      id = R$id.recipe_name_text;
      TextView recipeNameText = (TextView) e0_2.d(id, rootView);
      if (recipeNameText == null) {
        break missingId;
      }

      id = R$id.recipe_title_container;
      LinearLayout recipeTitleContainer = (LinearLayout) e0_2.d(id, rootView);
      if (recipeTitleContainer == null) {
        break missingId;
      }

      id = R$id.user_container_layout;
      RelativeLayout userContainerLayout = (RelativeLayout) e0_2.d(id, rootView);
      if (userContainerLayout == null) {
        break missingId;
      }

      return new ListitemFoodRecommendRecipeBinding((RelativeLayout) rootView, badgeDateLayout,
          badgeRanking, badgeRankingLayout, borderLabel, content, footerContainer,
          imageAuthorOverlay, ingredientContainerLayout, labelText, pickDay1, pickDay10, pickMonth,
          rankingText, rankingTextSub, recipeAuthorImage, recipeAuthorText, recipeBadge,
          recipeImage, recipeInformationLayout, recipeNameText, recipeTitleContainer,
          userContainerLayout);
    }
    // id still holds the lookup that returned null, so the message names that view's resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
