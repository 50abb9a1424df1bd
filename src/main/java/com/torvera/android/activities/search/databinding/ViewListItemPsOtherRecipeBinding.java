/*
 * Binds a ConstraintLayout recipe item with an image and a ranking icon, and also exposes the root
 * a second time as otherRecipeContainer. bind works on an already-inflated root and requires both
 * children. It throws a NullPointerException naming the first missing ID.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.search.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewListItemPsOtherRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ConstraintLayout otherRecipeContainer;

  @NonNull
  public final ImageView rankingIcon;

  private ViewListItemPsOtherRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull ConstraintLayout otherRecipeContainer,
      @NonNull ImageView rankingIcon) {
    this.rootView = rootView;
    this.image = image;
    this.otherRecipeContainer = otherRecipeContainer;
    this.rankingIcon = rankingIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListItemPsOtherRecipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // image is the first ID tried, so when both children are absent the error names image.
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up. Because this cast runs only
      // after image is found, a root that is not a ConstraintLayout and also lacks image reports
      // the missing image, not a ClassCastException.
      ConstraintLayout otherRecipeContainer = (ConstraintLayout) rootView;

      id = R.id.ranking_icon;
      ImageView rankingIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankingIcon == null) {
        break missingId;
      }

      // rootView and otherRecipeContainer refer to the same view, so getRoot and the container
      // field return one object.
      return new ViewListItemPsOtherRecipeBinding((ConstraintLayout) rootView, image,
          otherRecipeContainer, rankingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
