/*
 * Declares the single callback that fills the dependencies of an
 * EmbeddedInBottomSheetRecipeDetailFragment.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail;

public interface EmbeddedInBottomSheetRecipeDetailFragment_GeneratedInjector {
  void injectEmbeddedInBottomSheetRecipeDetailFragment(EmbeddedInBottomSheetRecipeDetailFragment embeddedInBottomSheetRecipeDetailFragment);
}
