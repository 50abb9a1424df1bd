/*
 * Declares the single method a component implements to fill in the injected fields of a
 * UserKitchenFragment.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen;

public interface UserKitchenFragment_GeneratedInjector {
  void injectUserKitchenFragment(UserKitchenFragment userKitchenFragment);
}
