/*
 * Holds only KeyModule, whose provide always returns true; the private constructor blocks
 * instances.
 */
package com.torvera.android.activities.viper.servicelist;

public final class ServiceListViewModel_HiltModules {
  private ServiceListViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
