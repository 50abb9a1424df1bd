/*
 * Holds a KeyModule whose provide() always returns true; the outer class has only a private
 * constructor.
 */
package com.torvera.android.activities.search.viper.myrecipes;

public final class MyRecipesSearchViewModel_HiltModules {
  private MyRecipesSearchViewModel_HiltModules() {
  }

  public static final class KeyModule {
      public static boolean provide() {
          return true;
      }
  }
}
