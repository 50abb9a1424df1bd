/*
 * Sets a ServiceListFragment's routing field to the given ServiceListContract.Routing instance.
 */
package com.torvera.android.activities.viper.servicelist;

public final class ServiceListFragment_MembersInjector {
  public static void injectRouting(ServiceListFragment instance, ServiceListContract.Routing routing) {
    instance.routing = routing;
  }
}
