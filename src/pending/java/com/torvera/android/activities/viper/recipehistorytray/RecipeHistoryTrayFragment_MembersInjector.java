/*
 * Writes the given Routing into the RecipeHistoryTrayFragment's routing field; a later call
 * overwrites it.
 */
package com.torvera.android.activities.viper.recipehistorytray;

public final class RecipeHistoryTrayFragment_MembersInjector {
  public static void injectRouting(RecipeHistoryTrayFragment instance,
      RecipeHistoryTrayContract$Routing routing) {
    instance.routing = routing;
  }
}
