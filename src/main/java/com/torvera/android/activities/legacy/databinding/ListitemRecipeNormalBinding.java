/*
 * Wraps an existing RelativeLayout item and exposes twelve child views covering a spacer, ranking,
 * read, user and title texts, two FrameLayout containers, a thumbnail, and an ImageView. bind is
 * the only factory. It looks up each child by id in field order, casts it to its declared type,
 * and passes the results with the root to the private constructor. One field,
 * listitemRecipeContent, is not looked up but is the root view itself. If any lookup returns null,
 * bind throws and names that id.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;


public final class ListitemRecipeNormalBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance is also stored in listitemRecipeContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space ceilingSpace;

  /**
   * Holds the root itself, so changes made through it, such as padding or visibility, affect the
   * whole item, exactly as through getRoot.
   */
  @NonNull
  public final RelativeLayout listitemRecipeContent;

  @NonNull
  public final TextView rankingText;

  @NonNull
  public final TextView readText;

  @NonNull
  public final FrameLayout recipeTitleContainer;

  @NonNull
  public final TextView recommendLabelText;

  @NonNull
  public final ShapeableImageView thumbImage;

  @NonNull
  public final FrameLayout thumbImageContainer;

  /**
   * Declared as ImageView, so a view under title_symbol_text must be an ImageView or its subclass;
   * the cast in bind fails otherwise.
   */
  @NonNull
  public final ImageView titleSymbolText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleUnavailableText;

  @NonNull
  public final TextView userText;

  /**
   * Private; bind calls it only once all eleven looked-up children are non-null, which upholds the
   * NonNull marks on every field.
   */
  private ListitemRecipeNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull Space ceilingSpace, @NonNull RelativeLayout listitemRecipeContent,
      @NonNull TextView rankingText, @NonNull TextView readText,
      @NonNull FrameLayout recipeTitleContainer, @NonNull TextView recommendLabelText,
      @NonNull ShapeableImageView thumbImage, @NonNull FrameLayout thumbImageContainer,
      @NonNull ImageView titleSymbolText, @NonNull TextView titleText,
      @NonNull TextView titleUnavailableText, @NonNull TextView userText) {
    this.rootView = rootView;
    this.ceilingSpace = ceilingSpace;
    this.listitemRecipeContent = listitemRecipeContent;
    this.rankingText = rankingText;
    this.readText = readText;
    this.recipeTitleContainer = recipeTitleContainer;
    this.recommendLabelText = recommendLabelText;
    this.thumbImage = thumbImage;
    this.thumbImageContainer = thumbImageContainer;
    this.titleSymbolText = titleSymbolText;
    this.titleText = titleText;
    this.titleUnavailableText = titleUnavailableText;
    this.userText = userText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRecipeNormalBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and identifies the
    // missing child.
    int id;
    // Each failed lookup breaks here, and the block otherwise ends in a return, so code after it
    // runs only on a missing view.
    missingId: {
      id = R.id.ceiling_space;
      Space ceilingSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (ceilingSpace == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, so it can never trigger the missing-view
      // path and does not change id; if ranking_text is missing next, id holds ranking_text.
      RelativeLayout listitemRecipeContent = (RelativeLayout) rootView;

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

      id = R.id.recommend_label_text;
      TextView recommendLabelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recommendLabelText == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      // A view under thumb_image that is not a ShapeableImageView throws ClassCastException here
      // rather than the missing-view error.
      ShapeableImageView thumbImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.thumb_image_container;
      FrameLayout thumbImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (thumbImageContainer == null) {
        break missingId;
      }

      id = R.id.title_symbol_text;
      // Only the declared type matters to the cast; a TextView under this id would throw
      // ClassCastException.
      ImageView titleSymbolText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleSymbolText == null) {
        break missingId;
      }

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

      // The root is cast a second time for the rootView argument, so rootView and
      // listitemRecipeContent end up as one object.
      return new ListitemRecipeNormalBinding((RelativeLayout) rootView, ceilingSpace,
          listitemRecipeContent, rankingText, readText, recipeTitleContainer, recommendLabelText,
          thumbImage, thumbImageContainer, titleSymbolText, titleText, titleUnavailableText,
          userText);
    }
    // Lookups run in field order, so if both thumb_image and user_text are absent, the message
    // names thumb_image with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
