/*
 * Holds the placeholder views of a skeleton step row: four plain View children, for the count, two
 * description lines and the image, under a ConstraintLayout root. Only bind is offered, so the
 * layout must be inflated elsewhere and its root passed in. bind resolves all four IDs under that
 * root, throws NullPointerException naming the first one missing, and casts the root for getRoot.
 */
package com.torvera.android.activities.recipedetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.recipedetail.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemRecipeDetailSkeletonStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These children are typed only as View. Callers can change visibility, size or background
   * directly, but need a cast for any text or image methods.
   */
  @NonNull
  public final View stepCount;

  @NonNull
  public final View stepDescription1;

  @NonNull
  public final View stepDescription2;

  @NonNull
  public final View stepImage;

  private ListItemRecipeDetailSkeletonStepBinding(@NonNull ConstraintLayout rootView,
       @NonNull View stepCount, @NonNull View stepDescription1, @NonNull View stepDescription2,
       @NonNull View stepImage) {
    this.rootView = rootView;
    this.stepCount = stepCount;
    this.stepDescription1 = stepDescription1;
    this.stepDescription2 = stepDescription2;
    this.stepImage = stepImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecipeDetailSkeletonStepBinding bind(@NonNull View rootView) {
    // Each ID is checked right after its lookup. If several children are missing, the message
    // names only the first one in this order, starting with step_count.
    final View stepCount = ViewBindings.findChildViewById(rootView, R.id.step_count);
    if (stepCount == null) {
       final String missingId = rootView.getResources().getResourceName(R.id.step_count);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
    final View stepDescription1 = ViewBindings.findChildViewById(rootView, R.id.step_description_1);
    if (stepDescription1 == null) {
       final String missingId = rootView.getResources().getResourceName(R.id.step_description_1);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
    final View stepDescription2 = ViewBindings.findChildViewById(rootView, R.id.step_description_2);
    if (stepDescription2 == null) {
       final String missingId = rootView.getResources().getResourceName(R.id.step_description_2);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
    final View stepImage = ViewBindings.findChildViewById(rootView, R.id.step_image);
    if (stepImage == null) {
       final String missingId = rootView.getResources().getResourceName(R.id.step_image);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
    // The root is cast only after all four children are found. A root of another type passes the
    // lookups and then fails here with ClassCastException.
    return new ListItemRecipeDetailSkeletonStepBinding((ConstraintLayout) rootView, stepCount,
      stepDescription1, stepDescription2, stepImage);
  }
}
