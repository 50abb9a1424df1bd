package com.torvera.android.activities.fragments;

/**
 * Declares one method that takes a RecipeReportFragment and injects its dependencies.
 */
public interface RecipeReportFragment_GeneratedInjector {
  void injectRecipeReportFragment(RecipeReportFragment recipeReportFragment);
}
