/*
 * Contains KeyModule, a static provide() that always returns true; the outer class has no
 * instances.
 */
package com.torvera.android.activities.viper.myrecipes.recipe.other;

public final class OtherRecipeViewModel_HiltModules {
  private OtherRecipeViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
