/*
 * The outer class cannot be instantiated and holds nothing besides KeyModule, whose provide takes
 * no input.
 */
package com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes;

/**
 * provide always returns true.
 */
public final class MyfolderCategoriesAndRecipesViewModel_HiltModules {
  private MyfolderCategoriesAndRecipesViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
