/*
 * Declares the single method through which a KitchenActivityFragment receives its dependencies.
 */
package com.torvera.android.activities.fragments.kitchenactivity;

public interface KitchenActivityFragment_GeneratedInjector {
  void injectKitchenActivityFragment(KitchenActivityFragment kitchenActivityFragment);
}
