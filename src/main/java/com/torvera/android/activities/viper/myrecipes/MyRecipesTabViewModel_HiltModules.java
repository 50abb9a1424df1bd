/*
 * Holds KeyModule, whose static provide() always returns true; the outer class cannot be
 * instantiated.
 */
package com.torvera.android.activities.viper.myrecipes;

public final class MyRecipesTabViewModel_HiltModules {
  private MyRecipesTabViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
