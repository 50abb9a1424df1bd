/*
 * Returns PrivateRecipeViewModel's fully qualified class name as a fixed string key.
 */
package com.torvera.android.activities.viper.myrecipes.privaterecipe;

public final class PrivateRecipeViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.torvera.android.activities.viper.myrecipes.privaterecipe.PrivateRecipeViewModel";
  }
}
