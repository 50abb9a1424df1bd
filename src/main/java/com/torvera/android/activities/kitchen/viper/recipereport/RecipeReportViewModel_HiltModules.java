/*
 * Cannot be instantiated; the static KeyModule.provide() answers true each time it is called.
 */
package com.torvera.android.activities.kitchen.viper.recipereport;

public final class RecipeReportViewModel_HiltModules {
  private RecipeReportViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
