package com.torvera.android.activities.viper.myrecipes.recipe.self;

public final class SelfRecipeViewModel_HiltModules$KeyModule {
  /**
   * Always returns true; it takes no input and keeps no state.
   */
  public static boolean provide() {
    return true;
  }
}
