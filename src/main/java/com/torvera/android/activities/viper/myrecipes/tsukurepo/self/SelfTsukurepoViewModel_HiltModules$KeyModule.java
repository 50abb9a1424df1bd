package com.torvera.android.activities.viper.myrecipes.tsukurepo.self;

public final class SelfTsukurepoViewModel_HiltModules$KeyModule {
  /**
   * Always returns true; it takes no input and keeps no state.
   */
  public static boolean provide() {
    return true;
  }
}
