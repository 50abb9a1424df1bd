/*
 * Binds a ConstraintLayout recipe item with an image and a ranking icon. bind takes an
 * already-inflated root and uses that root as the firstRecipeContainer field. It then looks up the
 * two children and throws a NullPointerException naming the first one missing.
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

public final class ViewListItemPsFirstRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout firstRecipeContainer;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView rankingIcon;

  private ViewListItemPsFirstRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout firstRecipeContainer, @NonNull ShapeableImageView image,
      @NonNull ImageView rankingIcon) {
    this.rootView = rootView;
    this.firstRecipeContainer = firstRecipeContainer;
    this.image = image;
    this.rankingIcon = rankingIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListItemPsFirstRecipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, not a child, so it is cast rather than searched for and
      // needs no null check. This cast runs first, so a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup.
      ConstraintLayout firstRecipeContainer = (ConstraintLayout) rootView;

      // image is tried before ranking_icon, so when both are absent the error names image.
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ranking_icon;
      ImageView rankingIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankingIcon == null) {
        break missingId;
      }

      // rootView and firstRecipeContainer are passed as the same object, so changes through either
      // field affect one view.
      return new ViewListItemPsFirstRecipeBinding((ConstraintLayout) rootView,
          firstRecipeContainer, image, rankingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
