/*
 * Declares KeyModule with a static provide() that always returns true; no instances allowed.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo.self;

public final class SelfTsukurepoViewModel_HiltModules {
  private SelfTsukurepoViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
