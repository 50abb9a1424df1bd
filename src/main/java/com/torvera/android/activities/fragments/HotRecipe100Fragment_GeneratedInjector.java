/*
 * Declares the single method that injects dependencies into a HotRecipe100Fragment.
 */
package com.torvera.android.activities.fragments;

public interface HotRecipe100Fragment_GeneratedInjector {
  void injectHotRecipe100Fragment(HotRecipe100Fragment hotRecipe100Fragment);
}
