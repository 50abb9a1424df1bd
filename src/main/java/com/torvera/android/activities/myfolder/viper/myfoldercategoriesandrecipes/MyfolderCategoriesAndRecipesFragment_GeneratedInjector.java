/*
 * Declares the single method through which a MyfolderCategoriesAndRecipesFragment receives its
 * dependencies.
 */
package com.torvera.android.activities.myfolder.viper.myfoldercategoriesandrecipes;

public interface MyfolderCategoriesAndRecipesFragment_GeneratedInjector {
  void injectMyfolderCategoriesAndRecipesFragment(
      MyfolderCategoriesAndRecipesFragment myfolderCategoriesAndRecipesFragment);
}
