/*
 * Declares the injection entry point that fills a HotRecipe10Fragment's dependencies.
 */
package com.torvera.android.activities.fragments;

public interface HotRecipe10Fragment_GeneratedInjector {
  void injectHotRecipe10Fragment(HotRecipe10Fragment hotRecipe10Fragment);
}
