/*
 * Wraps a nested KeyModule with a static provide() that always returns true; no instances allowed.
 */
package com.torvera.android.activities.viper.myrecipes.hozon;

public final class HozonViewModel_HiltModules {
  private HozonViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
