/*
 * Declares the injection entry point that receives a RecipeHistoryTrayFragment instance.
 */
package com.torvera.android.activities.viper.recipehistorytray;

public interface RecipeHistoryTrayFragment_GeneratedInjector {
  void injectRecipeHistoryTrayFragment(RecipeHistoryTrayFragment recipeHistoryTrayFragment);
}
