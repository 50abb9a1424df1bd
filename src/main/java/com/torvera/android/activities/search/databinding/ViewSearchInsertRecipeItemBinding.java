/*
 * Binds a recipe item: a ConstraintLayout root, exposed both as itself and as content, with four
 * TextViews, two FrameLayouts, a ShapeableImageView and an ImageView beneath it. There is no
 * inflate method. bind is used on a root supplied by the caller, and
 * SearchInsertRecipeSingleBinding calls it on its nested recipe view. bind resolves eight children
 * in a fixed order and throws naming the first that is missing.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.search.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewSearchInsertRecipeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView ingredientText;

  @NonNull
  public final TextView recipeText;

  @NonNull
  public final FrameLayout recipeTitleContainer;

  @NonNull
  public final ShapeableImageView thumbImage;

  @NonNull
  public final FrameLayout thumbImageContainer;

  /**
   * Required like every other field; a layout without tier2_heart_icon makes bind throw.
   */
  @NonNull
  public final ImageView tier2HeartIcon;

  @NonNull
  public final TextView titleUnavailableText;

  @NonNull
  public final TextView userText;

  private ViewSearchInsertRecipeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView ingredientText,
      @NonNull TextView recipeText, @NonNull FrameLayout recipeTitleContainer,
      @NonNull ShapeableImageView thumbImage, @NonNull FrameLayout thumbImageContainer,
      @NonNull ImageView tier2HeartIcon, @NonNull TextView titleUnavailableText,
      @NonNull TextView userText) {
    this.rootView = rootView;
    this.content = content;
    this.ingredientText = ingredientText;
    this.recipeText = recipeText;
    this.recipeTitleContainer = recipeTitleContainer;
    this.thumbImage = thumbImage;
    this.thumbImageContainer = thumbImageContainer;
    this.tier2HeartIcon = tier2HeartIcon;
    this.titleUnavailableText = titleUnavailableText;
    this.userText = userText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchInsertRecipeItemBinding bind(@NonNull View rootView) {
    // Reassigned before each of the eight lookups. For example, if recipe_title_container is
    // absent, ingredient_text and recipe_text are found first, the third lookup returns null, and
    // the message names recipe_title_container.
    int id;
    missingId: {
      // The cast happens before any lookup. When called from SearchInsertRecipeSingleBinding.bind,
      // a recipe view that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.ingredient_text;
      TextView ingredientText = ViewBindings.findChildViewById(rootView, id);
      if (ingredientText == null) {
        break missingId;
      }

      id = R.id.recipe_text;
      TextView recipeText = ViewBindings.findChildViewById(rootView, id);
      if (recipeText == null) {
        break missingId;
      }

      id = R.id.recipe_title_container;
      FrameLayout recipeTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (recipeTitleContainer == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      // The ID is only checked for presence. A view of another type under thumb_image throws
      // ClassCastException at this assignment.
      ShapeableImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.thumb_image_container;
      FrameLayout thumbImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbImageContainer == null) {
        break missingId;
      }

      id = R.id.tier2_heart_icon;
      ImageView tier2HeartIcon = ViewBindings.findChildViewById(rootView, id);
      if (tier2HeartIcon == null) {
        break missingId;
      }

      id = R.id.title_unavailable_text;
      TextView titleUnavailableText = ViewBindings.findChildViewById(rootView, id);
      if (titleUnavailableText == null) {
        break missingId;
      }

      id = R.id.user_text;
      TextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      return new ViewSearchInsertRecipeItemBinding((ConstraintLayout) rootView, content,
          ingredientText, recipeText, recipeTitleContainer, thumbImage, thumbImageContainer,
          tier2HeartIcon, titleUnavailableText, userText);
    }
    // This id is this method's own local, so a failure reached through the single-recipe binding
    // names the nested child, not R.id.recipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
