/*
 * Holds the views of the item_view_tier2_recipe_section layout, whose root is a MaterialCardView.
 * The views are a title text, two plain image views (heartIcon and readMore) and five shapeable
 * images. inflate builds the tree, and bind resolves all eight children by id before the private
 * constructor runs, so a returned binding has every field set. Here heartIcon is typed as a plain
 * ImageView, so only ImageView methods are available on it through this binding, unlike the
 * AnimatedHeartIcon of the clip section binding.
 */
package com.torvera.android.activities.kiroku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.kiroku.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemViewTier2RecipeSectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView heartIcon;

  @NonNull
  public final ShapeableImageView imageFive;

  @NonNull
  public final ShapeableImageView imageFour;

  @NonNull
  public final ShapeableImageView imageOne;

  @NonNull
  public final ShapeableImageView imageThree;

  @NonNull
  public final ShapeableImageView imageTwo;

  @NonNull
  public final ImageView readMore;

  @NonNull
  public final TextView tier2RecipeTitle;

  private ItemViewTier2RecipeSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView heartIcon, @NonNull ShapeableImageView imageFive,
      @NonNull ShapeableImageView imageFour, @NonNull ShapeableImageView imageOne,
      @NonNull ShapeableImageView imageThree, @NonNull ShapeableImageView imageTwo,
      @NonNull ImageView readMore, @NonNull TextView tier2RecipeTitle) {
    this.rootView = rootView;
    this.heartIcon = heartIcon;
    this.imageFive = imageFive;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.readMore = readMore;
    this.tier2RecipeTitle = tier2RecipeTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewTier2RecipeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // card. With attachToParent true the card is then added with addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_view_tier2_recipe_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewTier2RecipeSectionBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    // The lookups run heartIcon, imageFive, imageFour, imageOne, imageThree, imageTwo, readMore,
    // tier2RecipeTitle, which is not numeric order. For example, if imageOne and imageFive are
    // both absent, the break happens at imageFive, the second lookup, and only that id is
    // reported.
    missingId: {
      id = R.id.heartIcon;
      ImageView heartIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
        break missingId;
      }

      id = R.id.imageFive;
      ShapeableImageView imageFive = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.imageFour;
      ShapeableImageView imageFour = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ShapeableImageView imageOne = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ShapeableImageView imageThree = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ShapeableImageView imageTwo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.readMore;
      ImageView readMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.tier2RecipeTitle;
      TextView tier2RecipeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tier2RecipeTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a MaterialCardView.
      return new ItemViewTier2RecipeSectionBinding((MaterialCardView) rootView, heartIcon,
          imageFive, imageFour, imageOne, imageThree, imageTwo, readMore, tier2RecipeTitle);
    }
    // id still holds the id whose lookup returned null. getResourceName expands it to
    // package:type/entry so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
