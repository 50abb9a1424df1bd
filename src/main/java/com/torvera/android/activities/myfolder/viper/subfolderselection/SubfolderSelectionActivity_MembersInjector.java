/*
 * Writes the routing dependency straight into a SubfolderSelectionActivity field, replacing any
 * value already there.
 */
package com.torvera.android.activities.myfolder.viper.subfolderselection;

public final class SubfolderSelectionActivity_MembersInjector {
  public static void injectRouting(SubfolderSelectionActivity instance,
      SubfolderSelectionContract.Routing routing) {
    instance.routing = routing;
  }
}
