/*
 * A non-instantiable holder whose nested KeyModule has one static method, and that method always
 * returns true.
 */
package com.torvera.android.activities.myfolder.viper.subfolderselection;

public final class SubfolderSelectionViewModel_HiltModules {
  private SubfolderSelectionViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
