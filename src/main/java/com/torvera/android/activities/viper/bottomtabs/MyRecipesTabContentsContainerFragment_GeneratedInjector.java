/*
 * Single-method contract for filling a MyRecipesTabContentsContainerFragment's dependencies in one
 * call.
 */
package com.torvera.android.activities.viper.bottomtabs;

public interface MyRecipesTabContentsContainerFragment_GeneratedInjector {
  void injectMyRecipesTabContentsContainerFragment(
      MyRecipesTabContentsContainerFragment myRecipesTabContentsContainerFragment);
}
