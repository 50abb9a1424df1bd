/*
 * The private constructor keeps the outer class uninstantiated; it only groups the nested
 * KeyModule.
 */
package com.torvera.android.activities.myfolder.viper.myfolder;

/**
 * provide always returns true.
 */
public final class MyfolderViewModel_HiltModules {
  private MyfolderViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
