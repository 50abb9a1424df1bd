/*
 * Binds the listitem_food_recommend_tablet layout, a LinearLayout holding two copies of the recipe
 * item, one left and one right. bind fetches each copy's root by id through e0_2.d and binds it
 * with ListitemFoodRecommendRecipeBinding.bind, so the result carries two full nested bindings.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torvera.android.activities.legacy.R$id;
import com.torvera.android.activities.legacy.R$layout;

import l0.e0_2;

import q5.a_2;

public final class ListitemFoodRecommendTabletBinding implements a_2 {
  private final LinearLayout rootView;

  /**
   * Nested binding whose getRoot is the recipe_left view inside this layout; its fields point into
   * that subtree.
   */
  public final ListitemFoodRecommendRecipeBinding recipeLeft;

  public final ListitemFoodRecommendRecipeBinding recipeRight;

  private ListitemFoodRecommendTabletBinding(LinearLayout rootView,
      ListitemFoodRecommendRecipeBinding recipeLeft,
      ListitemFoodRecommendRecipeBinding recipeRight) {
    this.rootView = rootView;
    this.recipeLeft = recipeLeft;
    this.recipeRight = recipeRight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ListitemFoodRecommendTabletBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.listitem_food_recommend_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListitemFoodRecommendTabletBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R$id.recipe_left;
      View recipeLeft = e0_2.d(id, rootView);
      if (recipeLeft == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, naming the inner id, before
      // recipe_right is even looked up; it also requires the included root to be a RelativeLayout.
      ListitemFoodRecommendRecipeBinding binding_recipeLeft = ListitemFoodRecommendRecipeBinding.bind(recipeLeft);

      id = R$id.recipe_right;
      View recipeRight = e0_2.d(id, rootView);
      if (recipeRight == null) {
        break missingId;
      }
      ListitemFoodRecommendRecipeBinding binding_recipeRight = ListitemFoodRecommendRecipeBinding.bind(recipeRight);

      return new ListitemFoodRecommendTabletBinding((LinearLayout) rootView, binding_recipeLeft,
          binding_recipeRight);
    }
    // Only recipe_left or recipe_right can be reported here; views missing inside either copy fail
    // in the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
