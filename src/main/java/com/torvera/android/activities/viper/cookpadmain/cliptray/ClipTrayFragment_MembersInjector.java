/*
 * Assigns the given routing to the fragment's routing field, replacing any value already there.
 */
package com.torvera.android.activities.viper.cookpadmain.cliptray;

public final class ClipTrayFragment_MembersInjector {
  public static void injectRouting(ClipTrayFragment instance, ClipTrayContract.Routing routing) {
    instance.routing = routing;
  }
}
