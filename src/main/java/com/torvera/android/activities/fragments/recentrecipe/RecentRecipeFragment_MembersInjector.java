/*
 * Sets a RecentRecipeFragment's routing field to the given RecentRecipeContract.Routing by direct
 * assignment.
 */
package com.torvera.android.activities.fragments.recentrecipe;

public final class RecentRecipeFragment_MembersInjector {
  public static void injectRouting(RecentRecipeFragment instance, RecentRecipeContract.Routing routing) {
    instance.routing = routing;
  }
}
