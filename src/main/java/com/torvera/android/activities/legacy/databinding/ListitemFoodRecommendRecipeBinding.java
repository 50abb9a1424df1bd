/*
 * Binds the recipe list-item layout to typed references. inflate builds the view tree from
 * listitem_food_recommend_recipe and hands its root to bind. bind looks up each required
 * descendant by id, casts it to its widget type and passes them all to the private constructor, so
 * every public field is set once to a non-null view inside the bound tree. A missing view makes
 * bind throw before any object exists. ListitemFoodRecommendTabletBinding reuses bind for two
 * nested copies of this layout.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListitemFoodRecommendRecipeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout badgeDateLayout;

  public final ImageView badgeRanking;

  public final RelativeLayout badgeRankingLayout;

  public final View borderLabel;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot always refer to the
   * same RelativeLayout.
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

  /**
   * Private, so bind is the only way to build one; it only stores references and checks nothing,
   * because bind has already rejected every null before calling it.
   */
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

  /**
   * Inflates with attachToRoot false even when attaching, so that inflate returns the item root
   * rather than parent while parent still supplies layout params; the root is then added by hand.
   * With attachToParent true, parent must be non-null or addView throws; with false, parent may be
   * null.
   */
  public static ListitemFoodRecommendRecipeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_food_recommend_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout lacking a required id throws
    // here after the root may already sit in parent.
    return bind(root);
  }

  /**
   * Works on a root from inflate or on an already inflated view; it creates no views and only
   * finds and casts existing ones. Each lookup stores its id in id first, so when a check fails
   * the shared tail below knows which view was absent.
   */
  public static ListitemFoodRecommendRecipeBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block used as a forward jump: break leaves it with id still set, and only a pass in
    // which every check succeeds reaches the return inside.
    missingId: {
      id = R.id.badge_date_layout;
      // A view found under this id but of another class throws ClassCastException from the cast
      // instead of the missing-view error.
      RelativeLayout badgeDateLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (badgeDateLayout == null) {
        break missingId;
      }

      id = R.id.badge_ranking;
      ImageView badgeRanking = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeRanking == null) {
        break missingId;
      }

      id = R.id.badge_ranking_layout;
      RelativeLayout badgeRankingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (badgeRankingLayout == null) {
        break missingId;
      }

      id = R.id.border_label;
      View borderLabel = ViewBindings.findChildViewById(rootView, id);
      if (borderLabel == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up, so it has no null check; a root that is not a
      // RelativeLayout throws ClassCastException here, after only the first four lookups.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.footer_container;
      LinearLayout footerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.image_author_overlay;
      View imageAuthorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageAuthorOverlay == null) {
        break missingId;
      }

      id = R.id.ingredient_container_layout;
      LinearLayout ingredientContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ingredientContainerLayout == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Lookups run in field-name order, which decides what is reported when several views are
      // absent: with both pick_day1 and pick_month missing, the break happens here with id =
      // R.id.pick_day1, and pick_month is never checked.
      id = R.id.pick_day1;
      ImageView pickDay1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pickDay1 == null) {
        break missingId;
      }

      id = R.id.pick_day10;
      ImageView pickDay10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pickDay10 == null) {
        break missingId;
      }

      id = R.id.pick_month;
      ImageView pickMonth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pickMonth == null) {
        break missingId;
      }

      id = R.id.ranking_text;
      TextView rankingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankingText == null) {
        break missingId;
      }

      id = R.id.ranking_text_sub;
      TextView rankingTextSub = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankingTextSub == null) {
        break missingId;
      }

      id = R.id.recipe_author_image;
      ImageView recipeAuthorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recipeAuthorImage == null) {
        break missingId;
      }

      id = R.id.recipe_author_text;
      TextView recipeAuthorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeAuthorText == null) {
        break missingId;
      }

      id = R.id.recipe_badge;
      TextView recipeBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeBadge == null) {
        break missingId;
      }

      id = R.id.recipe_image;
      ShapeableImageView recipeImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (recipeImage == null) {
        break missingId;
      }

      id = R.id.recipe_information_layout;
      RelativeLayout recipeInformationLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (recipeInformationLayout == null) {
        break missingId;
      }

      id = R.id.recipe_name_text;
      TextView recipeNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeNameText == null) {
        break missingId;
      }

      id = R.id.recipe_title_container;
      LinearLayout recipeTitleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (recipeTitleContainer == null) {
        break missingId;
      }

      id = R.id.user_container_layout;
      RelativeLayout userContainerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (userContainerLayout == null) {
        break missingId;
      }

      // Every lookup succeeded, so all arguments are non-null; rootView is cast again here
      // although it is the same object as content.
      return new ListitemFoodRecommendRecipeBinding((RelativeLayout) rootView, badgeDateLayout,
          badgeRanking, badgeRankingLayout, borderLabel, content, footerContainer,
          imageAuthorOverlay, ingredientContainerLayout, labelText, pickDay1, pickDay10, pickMonth,
          rankingText, rankingTextSub, recipeAuthorImage, recipeAuthorText, recipeBadge,
          recipeImage, recipeInformationLayout, recipeNameText, recipeTitleContainer,
          userContainerLayout);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message names
    // the absent view, for example one ending in id/label_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the NullPointerException signals a layout without a required
    // view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
