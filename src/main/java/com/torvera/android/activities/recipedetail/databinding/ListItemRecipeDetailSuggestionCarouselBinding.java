/*
 * Binds a suggestion carousel item: a shape-clipped image and a label inside a LinearLayout root.
 * bind looks up image and then label, and throws NullPointerException naming the first missing ID.
 * It then reuses the root as suggestionContent, so getRoot() and suggestionContent return the same
 * view.
 */
package com.torvera.android.activities.recipedetail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvera.android.activities.recipedetail.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemRecipeDetailSuggestionCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout suggestionContent;

  private ListItemRecipeDetailSuggestionCarouselBinding(@NonNull LinearLayout rootView,
       @NonNull ShapeableImageView image, @NonNull TextView label,
       @NonNull LinearLayout suggestionContent) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
    this.suggestionContent = suggestionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecipeDetailSuggestionCarouselBinding bind(@NonNull View rootView) {
    final ShapeableImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    if (image == null) {
       final String missingId = rootView.getResources().getResourceName(R.id.image);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
    final TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
    if (label == null) {
       final String missingId = rootView.getResources().getResourceName(R.id.label);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
    // This cast happens only after both children are found. A root that is not a LinearLayout
    // fails here with ClassCastException.
    final LinearLayout suggestionContent = (LinearLayout) rootView;
    return new ListItemRecipeDetailSuggestionCarouselBinding((LinearLayout) rootView, image,
      label, suggestionContent);
  }
}
