/*
 * Single-method hook a component implements to populate SubfolderRecipesFragment's injected
 * fields.
 */
package com.torvera.android.activities.myfolder.viper.subfolderrecipes;

public interface SubfolderRecipesFragment_GeneratedInjector {
  void injectSubfolderRecipesFragment(SubfolderRecipesFragment subfolderRecipesFragment);
}
