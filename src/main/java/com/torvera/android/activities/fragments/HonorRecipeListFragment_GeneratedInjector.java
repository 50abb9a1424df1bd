/*
 * Declares the single method that injects dependencies into a HonorRecipeListFragment.
 */
package com.torvera.android.activities.fragments;

public interface HonorRecipeListFragment_GeneratedInjector {
  void injectHonorRecipeListFragment(HonorRecipeListFragment honorRecipeListFragment);
}
