/*
 * Binds an existing keyword grid item: a ConstraintLayout root that is also exposed as
 * otherRecipeContainer, a MaskableFrameLayout card, an image and a text label. bind looks up card,
 * image and text in that order and builds the binding only when all three are found, otherwise it
 * throws naming the first missing one.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.carousel.MaskableFrameLayout;

import f5.ViewBinding;

public final class ListItemHomeKeywordGridListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaskableFrameLayout card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout otherRecipeContainer;

  @NonNull
  public final TextView text;

  private ListItemHomeKeywordGridListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskableFrameLayout card, @NonNull ImageView image,
      @NonNull ConstraintLayout otherRecipeContainer, @NonNull TextView text) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.otherRecipeContainer = otherRecipeContainer;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeKeywordGridListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if image is absent, id is R.id.image when the block is left, so the message names
    // image even when text is also absent.
    missingId: {
      id = R.id.card;
      MaskableFrameLayout card = ViewBindings.findChildViewById(id, rootView);
      if (card == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast to ConstraintLayout, so this field cannot be missing
      // and a root of another type fails here with a ClassCastException.
      ConstraintLayout otherRecipeContainer = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(id, rootView);
      if (text == null) {
        break missingId;
      }

      return new ListItemHomeKeywordGridListItemBinding((ConstraintLayout) rootView, card, image,
          otherRecipeContainer, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
