/*
 * Binds an ingredient row: name and quantity text plus a vertical guideline inside a
 * ConstraintLayout. inflate builds R.layout.view_recipe_detail_ingredient without attaching it,
 * adds it to the parent only when attachToParent is true, and passes the root to bind. bind
 * resolves the three children by ID in order and throws on the first one missing.
 */
package com.torvera.android.activities.recipedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.torvera.android.activities.recipedetail.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewRecipeDetailIngredientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ingredientName;

  @NonNull
  public final TextView ingredientQuantity;

  /**
   * A Guideline is a zero-size ConstraintLayout helper. Holding it here lets callers move it at
   * run time through its layout params, and the views constrained to it follow.
   */
  @NonNull
  public final Guideline verticalCenterGuideline;

  private ViewRecipeDetailIngredientBinding(@NonNull ConstraintLayout rootView,
       @NonNull TextView ingredientName, @NonNull TextView ingredientQuantity,
       @NonNull Guideline verticalCenterGuideline) {
    this.rootView = rootView;
    this.ingredientName = ingredientName;
    this.ingredientQuantity = ingredientQuantity;
    this.verticalCenterGuideline = verticalCenterGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeDetailIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root's layout attributes become real layout
    // params. If parent is null, those attributes are not applied to the root.
    View root = inflater.inflate(R.layout.view_recipe_detail_ingredient, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecipeDetailIngredientBinding bind(@NonNull View rootView) {
    final TextView ingredientName = ViewBindings.findChildViewById(rootView, R.id.ingredient_name);
    if (ingredientName == null) {
       final String missingId = rootView.getResources().getResourceName(R.id.ingredient_name);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
    final TextView ingredientQuantity = ViewBindings.findChildViewById(rootView, R.id.ingredient_quantity);
    if (ingredientQuantity == null) {
       final String missingId = rootView.getResources().getResourceName(R.id.ingredient_quantity);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
    final Guideline verticalCenterGuideline = ViewBindings.findChildViewById(rootView, R.id.vertical_center_guideline);
    if (verticalCenterGuideline == null) {
       final String missingId = rootView.getResources().getResourceName(R.id.vertical_center_guideline);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
    // The root is cast only after all three children are found. A root of another type throws
    // ClassCastException here.
    return new ViewRecipeDetailIngredientBinding((ConstraintLayout) rootView, ingredientName,
      ingredientQuantity, verticalCenterGuideline);
  }
}
