/*
 * Writes the routing dependency directly into a SubfolderEditFragment field, overwriting any
 * earlier value.
 */
package com.torvera.android.activities.myfolder.viper.subfolderedit;

public final class SubfolderEditFragment_MembersInjector {
  public static void injectRouting(SubfolderEditFragment instance,
      SubfolderEditContract.Routing routing) {
    instance.routing = routing;
  }
}
