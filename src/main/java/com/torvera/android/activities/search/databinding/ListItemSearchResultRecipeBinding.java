/*
 * Binds a search-result recipe row: a ConstraintLayout root holding six TextViews, two FrameLayout
 * containers, a ShapeableImageView thumbnail and two ImageViews. There is only bind and no
 * inflate, so the caller must supply a view tree already built from the matching layout. Each
 * required child is fetched in a fixed order, and the first one not found stops the search with a
 * NullPointerException naming its id.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.search.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListItemSearchResultRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clippedRecipe;

  /**
   * Holds the same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout listitemRecipeContent;

  @NonNull
  public final TextView rankingText;

  @NonNull
  public final TextView readText;

  @NonNull
  public final FrameLayout recipeTitleContainer;

  @NonNull
  public final ShapeableImageView thumbImage;

  @NonNull
  public final FrameLayout thumbImageContainer;

  @NonNull
  public final ImageView tier2HeartIcon;

  /**
   * Typed as ImageView, so TextView text setters are not available on it.
   */
  @NonNull
  public final ImageView titleSymbolText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleUnavailableText;

  @NonNull
  public final TextView userText;

  private ListItemSearchResultRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView clippedRecipe, @NonNull ConstraintLayout listitemRecipeContent,
      @NonNull TextView rankingText, @NonNull TextView readText,
      @NonNull FrameLayout recipeTitleContainer, @NonNull ShapeableImageView thumbImage,
      @NonNull FrameLayout thumbImageContainer, @NonNull ImageView tier2HeartIcon,
      @NonNull ImageView titleSymbolText, @NonNull TextView titleText,
      @NonNull TextView titleUnavailableText, @NonNull TextView userText) {
    this.rootView = rootView;
    this.clippedRecipe = clippedRecipe;
    this.listitemRecipeContent = listitemRecipeContent;
    this.rankingText = rankingText;
    this.readText = readText;
    this.recipeTitleContainer = recipeTitleContainer;
    this.thumbImage = thumbImage;
    this.thumbImageContainer = thumbImageContainer;
    this.tier2HeartIcon = tier2HeartIcon;
    this.titleSymbolText = titleSymbolText;
    this.titleText = titleText;
    this.titleUnavailableText = titleUnavailableText;
    this.userText = userText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchResultRecipeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // This is the first check. If the root holds none of the listed children, the exception
      // names clipped_recipe, because the search stops here.
      id = R.id.clipped_recipe;
      TextView clippedRecipe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clippedRecipe == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a child lookup, so this field can never be the
      // one reported missing. A root of another type throws ClassCastException here.
      ConstraintLayout listitemRecipeContent = (ConstraintLayout) rootView;

      id = R.id.ranking_text;
      TextView rankingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rankingText == null) {
        break missingId;
      }

      id = R.id.read_text;
      TextView readText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readText == null) {
        break missingId;
      }

      id = R.id.recipe_title_container;
      FrameLayout recipeTitleContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (recipeTitleContainer == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      // findChildViewById returns a plain View. A thumb_image that is only an ImageView therefore
      // fails this cast with ClassCastException, not with the missing-view error.
      ShapeableImageView thumbImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.thumb_image_container;
      FrameLayout thumbImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (thumbImageContainer == null) {
        break missingId;
      }

      id = R.id.tier2_heart_icon;
      ImageView tier2HeartIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tier2HeartIcon == null) {
        break missingId;
      }

      id = R.id.title_symbol_text;
      ImageView titleSymbolText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleSymbolText == null) {
        break missingId;
      }

      // Worked case: if every child down to title_symbol_text is found but title_text is absent,
      // id holds R.id.title_text when the block is left. The message then ends with that entry's
      // full resource name.
      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_unavailable_text;
      TextView titleUnavailableText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleUnavailableText == null) {
        break missingId;
      }

      id = R.id.user_text;
      TextView userText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      return new ListItemSearchResultRecipeBinding((ConstraintLayout) rootView, clippedRecipe,
          listitemRecipeContent, rankingText, readText, recipeTitleContainer, thumbImage,
          thumbImageContainer, tier2HeartIcon, titleSymbolText, titleText, titleUnavailableText,
          userText);
    }
    // getResourceName returns the package:type/entry form of the id, so the message points to the
    // exact layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
