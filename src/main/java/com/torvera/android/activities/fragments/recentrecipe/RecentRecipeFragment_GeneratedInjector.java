/*
 * Declares the one method that hands a RecentRecipeFragment its dependencies.
 */
package com.torvera.android.activities.fragments.recentrecipe;

public interface RecentRecipeFragment_GeneratedInjector {
  void injectRecentRecipeFragment(RecentRecipeFragment recentRecipeFragment);
}
