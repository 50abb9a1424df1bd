/*
 * Sets a PrivateRecipeFragment's routing field to the given Routing; null is stored as-is.
 */
package com.torvera.android.activities.viper.myrecipes.privaterecipe;

public final class PrivateRecipeFragment_MembersInjector {
  public static void injectRouting(PrivateRecipeFragment instance, PrivateRecipeContract.Routing routing) {
    instance.routing = routing;
  }
}
