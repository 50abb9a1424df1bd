/*
 * Binds a category tile made of a shaped icon image, a title label and a count label under a
 * LinearLayout root. bind checks the three ids in a fixed order and stops at the first one absent,
 * so only the earliest missing view is reported even if several are gone.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemTopCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView categoryIconImage;

  @NonNull
  public final TextView categoryTitleText;

  @NonNull
  public final TextView honorRecipeCountText;

  private ListItemTopCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView categoryIconImage, @NonNull TextView categoryTitleText,
      @NonNull TextView honorRecipeCountText) {
    this.rootView = rootView;
    this.categoryIconImage = categoryIconImage;
    this.categoryTitleText = categoryTitleText;
    this.honorRecipeCountText = honorRecipeCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTopCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first and breaks out of this block on null, leaving the code after the
    // block to handle every failure in one place.
    missingId: {
      id = R.id.category_icon_image;
      ShapeableImageView categoryIconImage =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryIconImage == null) {
        break missingId;
      }

      id = R.id.category_title_text;
      TextView categoryTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleText == null) {
        break missingId;
      }

      id = R.id.honor_recipe_count_text;
      TextView honorRecipeCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (honorRecipeCountText == null) {
        break missingId;
      }

      // All three views exist at this point; the root cast runs last, so a wrong root type
      // surfaces only after the child checks pass.
      return new ListItemTopCategoryBinding((LinearLayout) rootView, categoryIconImage,
          categoryTitleText, honorRecipeCountText);
    }
    // Example: with the icon and title present but no count label, id here is
    // R.id.honor_recipe_count_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
