/*
 * Declares the single method that injects a KitchenFeedFragment's dependencies.
 */
package com.torvera.android.activities.fragments;

public interface KitchenFeedFragment_GeneratedInjector {
  void injectKitchenFeedFragment(KitchenFeedFragment kitchenFeedFragment);
}
