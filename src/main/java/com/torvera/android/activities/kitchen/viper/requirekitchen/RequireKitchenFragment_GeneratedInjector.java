/*
 * Declares the single method a component implements to fill in the injected fields of a
 * RequireKitchenFragment.
 */
package com.torvera.android.activities.kitchen.viper.requirekitchen;

public interface RequireKitchenFragment_GeneratedInjector {
  void injectRequireKitchenFragment(RequireKitchenFragment requireKitchenFragment);
}
