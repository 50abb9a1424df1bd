/*
 * Declares the one call that fills a SelfRecipeFragment's injected dependencies.
 */
package com.torvera.android.activities.viper.myrecipes.recipe.self;

public interface SelfRecipeFragment_GeneratedInjector {
  void injectSelfRecipeFragment(SelfRecipeFragment selfRecipeFragment);
}
