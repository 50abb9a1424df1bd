/*
 * Holds a KeyModule whose provide() always returns true; the outer class has only a private
 * constructor.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail;

public final class RecipeDetailViewModel_HiltModules {
  private RecipeDetailViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
