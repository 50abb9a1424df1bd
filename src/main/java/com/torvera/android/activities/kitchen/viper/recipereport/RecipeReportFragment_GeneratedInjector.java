/*
 * Declares the single method a component implements to fill in the injected fields of a
 * RecipeReportFragment.
 */
package com.torvera.android.activities.kitchen.viper.recipereport;

public interface RecipeReportFragment_GeneratedInjector {
  void injectRecipeReportFragment(RecipeReportFragment recipeReportFragment);
}
