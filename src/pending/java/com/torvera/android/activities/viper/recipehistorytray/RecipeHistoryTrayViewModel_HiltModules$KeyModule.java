/*
 * Returns RecipeHistoryTrayViewModel's fully qualified class name as a fixed string key.
 */
package com.torvera.android.activities.viper.recipehistorytray;

public final class RecipeHistoryTrayViewModel_HiltModules$KeyModule {
  public static String provide() {
    return "com.torvera.android.activities.viper.recipehistorytray.RecipeHistoryTrayViewModel";
  }
}
