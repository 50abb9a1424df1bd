/*
 * Writes the routing dependency straight into KitchenReportFragment's routing field, which must
 * stay non-private and non-final, replacing any earlier value.
 */
package com.torvera.android.activities.kitchen.viper.kitchenreport;

public final class KitchenReportFragment_MembersInjector {
  public static void injectRouting(KitchenReportFragment instance,
      KitchenReportContract.Routing routing) {
    instance.routing = routing;
  }
}
