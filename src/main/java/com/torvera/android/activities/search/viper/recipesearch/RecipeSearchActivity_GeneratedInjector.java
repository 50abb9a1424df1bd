/*
 * Declares the one call through which a component injects a RecipeSearchActivity.
 */
package com.torvera.android.activities.search.viper.recipesearch;

public interface RecipeSearchActivity_GeneratedInjector {
  void injectRecipeSearchActivity(RecipeSearchActivity recipeSearchActivity);
}
