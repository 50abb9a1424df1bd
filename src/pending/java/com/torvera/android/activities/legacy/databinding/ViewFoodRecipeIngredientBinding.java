/*
 * Binds a layout whose root is itself the ingredient TextView, so the binding's root and its one
 * field are the same object. inflate creates the view and can attach it to a parent; bind performs
 * no child lookup at all.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.legacy.R;

import q5.ViewBinding;

public final class ViewFoodRecipeIngredientBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView foodRecipeIngredientText;

  private ViewFoodRecipeIngredientBinding(@NonNull TextView rootView,
      @NonNull TextView foodRecipeIngredientText) {
    this.rootView = rootView;
    this.foodRecipeIngredientText = foodRecipeIngredientText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoodRecipeIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_food_recipe_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFoodRecipeIngredientBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the lookup-based error used elsewhere; a null root fails
    // here with the message 'rootView'.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is any view other than a TextView.
    TextView foodRecipeIngredientText = (TextView) rootView;

    return new ViewFoodRecipeIngredientBinding((TextView) rootView, foodRecipeIngredientText);
  }
}
