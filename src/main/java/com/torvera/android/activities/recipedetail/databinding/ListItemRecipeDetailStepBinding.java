/*
 * Binds a recipe step row to its step-number text, its description text and a shape-clipped image.
 * bind finds each child by ID under the given root, throws on the first one missing, and keeps the
 * root as a plain View without any cast.
 */
package com.torvera.android.activities.recipedetail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvera.android.activities.recipedetail.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemRecipeDetailStepBinding implements ViewBinding {
  /**
   * The root is typed as View, so getRoot offers no layout-specific methods, and callers who need
   * a ViewGroup must cast it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView stepCount;

  @NonNull
  public final TextView stepDescription;

  @NonNull
  public final ShapeableImageView stepImage;

  private ListItemRecipeDetailStepBinding(@NonNull View rootView, @NonNull TextView stepCount,
       @NonNull TextView stepDescription, @NonNull ShapeableImageView stepImage) {
    this.rootView = rootView;
    this.stepCount = stepCount;
    this.stepDescription = stepDescription;
    this.stepImage = stepImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecipeDetailStepBinding bind(@NonNull View rootView) {
    // findChildViewById returns the found child through an unchecked generic cast. A step_count
    // child that exists but is not a TextView throws ClassCastException at this assignment, not a
    // NullPointerException.
    final TextView stepCount = ViewBindings.findChildViewById(rootView, R.id.step_count);
    if (stepCount == null) {
       final String missingId = rootView.getResources().getResourceName(R.id.step_count);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
    final TextView stepDescription = ViewBindings.findChildViewById(rootView, R.id.step_description);
    if (stepDescription == null) {
       final String missingId = rootView.getResources().getResourceName(R.id.step_description);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
    final ShapeableImageView stepImage = ViewBindings.findChildViewById(rootView, R.id.step_image);
    if (stepImage == null) {
       final String missingId = rootView.getResources().getResourceName(R.id.step_image);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
    return new ListItemRecipeDetailStepBinding(rootView, stepCount, stepDescription, stepImage);
  }
}
