package com.torvera.android.activities.recipedetail.viper.recipedetail;

public final class RecipeDetailViewModel_HiltModules$KeyModule {
  /**
   * Always returns true and reads no input.
   */
  public static boolean provide() {
    return true;
  }
}
