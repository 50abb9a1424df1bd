/*
 * Declares one method that injects dependencies into a given RecipeDetailComposeFragment.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail.compose;

public interface RecipeDetailComposeFragment_GeneratedInjector {
  void injectRecipeDetailComposeFragment(RecipeDetailComposeFragment recipeDetailComposeFragment);
}
