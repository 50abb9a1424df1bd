/*
 * Sets a MyRecipesTabFragment's routing field by direct assignment, so that field cannot be
 * private.
 */
package com.torvera.android.activities.viper.myrecipes;

public final class MyRecipesTabFragment_MembersInjector {
  public static void injectRouting(MyRecipesTabFragment instance,
      MyRecipesTabContract.Routing routing) {
    instance.routing = routing;
  }
}
