/*
 * Declares the single injection entry point through which the fragment's fields are filled.
 */
package com.torvera.android.activities.fragments;

public interface RecentRecipeFragment_GeneratedInjector {
  void injectRecentRecipeFragment(RecentRecipeFragment recentRecipeFragment);
}
