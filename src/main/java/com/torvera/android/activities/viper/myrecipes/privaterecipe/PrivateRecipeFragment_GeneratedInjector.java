/*
 * Declares the injection entry point that receives a PrivateRecipeFragment instance.
 */
package com.torvera.android.activities.viper.myrecipes.privaterecipe;

public interface PrivateRecipeFragment_GeneratedInjector {
  void injectPrivateRecipeFragment(PrivateRecipeFragment privateRecipeFragment);
}
