/*
 * A non-instantiable holder whose nested KeyModule has one static method that always returns true.
 */
package com.torvera.android.activities.myfolder.viper.subfolderedit;

public final class SubfolderEditViewModel_HiltModules {
  private SubfolderEditViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
