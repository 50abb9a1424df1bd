package com.torvera.android.activities.myfolder.viper.myfolder;

/**
 * provide always returns true.
 */
public final class MyfolderViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
