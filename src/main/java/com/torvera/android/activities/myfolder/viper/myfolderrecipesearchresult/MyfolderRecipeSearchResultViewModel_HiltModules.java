/*
 * Not instantiable; its KeyModule exposes a static provide() that returns true every time it is
 * called.
 */
package com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult;

public final class MyfolderRecipeSearchResultViewModel_HiltModules {
  private MyfolderRecipeSearchResultViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
