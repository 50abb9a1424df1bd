/*
 * Wraps one ranked recipe cell: bind looks up image, label and rankingIcon below rootView and uses
 * the RelativeLayout root itself as item. Lookups run in field order, and the first absent id ends
 * bind with a NullPointerException naming it. A returned binding therefore has all four public
 * views non-null, with item and getRoot() referring to the same view.
 */
package com.torvera.android.activities.recipedetail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.recipedetail.R;

public final class ListItemRecipeDetailPsPopularTypicalRecipeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * The root view under a second name; getRoot() and item always return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout item;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView rankingIcon;

  private ListItemRecipeDetailPsPopularTypicalRecipeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull RelativeLayout item, @NonNull TextView label,
      @NonNull ImageView rankingIcon) {
    this.rootView = rootView;
    this.image = image;
    this.item = item;
    this.label = label;
    this.rankingIcon = rankingIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecipeDetailPsPopularTypicalRecipeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This cast sits between lookups but needs no null check, since rootView is non-null; a root
      // that is not a RelativeLayout throws ClassCastException here, after image has already been
      // found.
      RelativeLayout item = (RelativeLayout) rootView;

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.ranking_icon;
      ImageView rankingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rankingIcon == null) {
        break missingId;
      }

      return new ListItemRecipeDetailPsPopularTypicalRecipeBinding((RelativeLayout) rootView, image,
          item, label, rankingIcon);
    }
    // id holds whichever of image, label or ranking_icon was checked last, which is the one that
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
