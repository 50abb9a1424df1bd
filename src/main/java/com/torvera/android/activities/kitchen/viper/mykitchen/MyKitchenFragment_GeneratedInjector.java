/*
 * Declares the single method a component implements to fill in the injected fields of a
 * MyKitchenFragment.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen;

public interface MyKitchenFragment_GeneratedInjector {
  void injectMyKitchenFragment(MyKitchenFragment myKitchenFragment);
}
