/*
 * Declares the one call that fills an OtherRecipeFragment's injected dependencies.
 */
package com.torvera.android.activities.viper.myrecipes.recipe.other;

public interface OtherRecipeFragment_GeneratedInjector {
  void injectOtherRecipeFragment(OtherRecipeFragment otherRecipeFragment);
}
