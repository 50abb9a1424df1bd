/*
 * Declares the single hook through which a component fills in MyfolderRecipeSearchResultFragment's
 * injected fields.
 */
package com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult;

public interface MyfolderRecipeSearchResultFragment_GeneratedInjector {
  void injectMyfolderRecipeSearchResultFragment(MyfolderRecipeSearchResultFragment myfolderRecipeSearchResultFragment);
}
