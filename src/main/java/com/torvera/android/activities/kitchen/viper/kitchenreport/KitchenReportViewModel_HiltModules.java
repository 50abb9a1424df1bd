/*
 * A holder with a private constructor; its nested KeyModule.provide() always returns true.
 */
package com.torvera.android.activities.kitchen.viper.kitchenreport;

public final class KitchenReportViewModel_HiltModules {
  private KitchenReportViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
