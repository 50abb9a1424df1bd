/*
 * Supplies a constant key string: this package's name followed by RecipeViewModel.
 */
package com.torvera.android.activities.viper.mytab.recipe;

public final class RecipeViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.torvera.android.activities.viper.mytab.recipe.RecipeViewModel";
  }
}
