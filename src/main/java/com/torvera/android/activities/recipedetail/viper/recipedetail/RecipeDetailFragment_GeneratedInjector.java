/*
 * Declares the one callback that fills a RecipeDetailFragment's dependencies.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail;

public interface RecipeDetailFragment_GeneratedInjector {
  void injectRecipeDetailFragment(RecipeDetailFragment recipeDetailFragment);
}
