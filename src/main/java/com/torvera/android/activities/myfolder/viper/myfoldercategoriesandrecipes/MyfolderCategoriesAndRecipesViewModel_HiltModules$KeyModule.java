package com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes;

/**
 * provide always returns true.
 */
public final class MyfolderCategoriesAndRecipesViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
