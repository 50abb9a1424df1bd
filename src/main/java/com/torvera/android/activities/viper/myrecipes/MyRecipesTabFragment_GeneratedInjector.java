/*
 * Declares the one call that fills a MyRecipesTabFragment's injected dependencies.
 */
package com.torvera.android.activities.viper.myrecipes;

public interface MyRecipesTabFragment_GeneratedInjector {
  void injectMyRecipesTabFragment(MyRecipesTabFragment myRecipesTabFragment);
}
