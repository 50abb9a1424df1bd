/*
 * Writes the routing dependency straight into RecipeReportFragment's non-private, non-final
 * routing field.
 */
package com.torvera.android.activities.kitchen.viper.recipereport;

public final class RecipeReportFragment_MembersInjector {
  public static void injectRouting(RecipeReportFragment instance,
      RecipeReportContract.Routing routing) {
    instance.routing = routing;
  }
}
