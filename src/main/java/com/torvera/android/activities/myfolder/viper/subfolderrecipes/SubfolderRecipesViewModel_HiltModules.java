/*
 * A non-instantiable holder whose nested KeyModule offers a static provide method that always
 * returns true.
 */
package com.torvera.android.activities.myfolder.viper.subfolderrecipes;

public final class SubfolderRecipesViewModel_HiltModules {
  private SubfolderRecipesViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
