/*
 * Contains a static KeyModule.provide() that always returns true; the private constructor blocks
 * any instances.
 */
package com.torvera.android.activities.viper.myrecipes.recipe.self;

public final class SelfRecipeViewModel_HiltModules {
  private SelfRecipeViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
