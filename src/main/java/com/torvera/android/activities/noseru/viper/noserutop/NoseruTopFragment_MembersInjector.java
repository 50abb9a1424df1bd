/*
 * Writes a supplied routing object straight into a NoseruTopFragment's routing field.
 */
package com.torvera.android.activities.noseru.viper.noserutop;

public final class NoseruTopFragment_MembersInjector {
  public static void injectRouting(NoseruTopFragment instance, NoseruTopContract.Routing routing) {
    instance.routing = routing;
  }
}
