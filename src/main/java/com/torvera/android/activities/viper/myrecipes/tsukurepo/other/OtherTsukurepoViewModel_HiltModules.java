/*
 * Nests KeyModule, whose static provide() always returns true; the outer class cannot be
 * constructed.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo.other;

public final class OtherTsukurepoViewModel_HiltModules {
  private OtherTsukurepoViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
