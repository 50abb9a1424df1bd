/*
 * Holds a KeyModule whose provide method always returns true; the outer class cannot be
 * instantiated.
 */
package com.torvera.android.activities.tsukurepo.viper.tsukurepodetails;

public final class TsukurepoDetailsViewModel_HiltModules {
  private TsukurepoDetailsViewModel_HiltModules() {
  }

  public static final class KeyModule {
      public static boolean provide() {
          return true;
      }
  }
}
