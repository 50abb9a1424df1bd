/*
 * Interface whose single method takes a FoodTabFragment instance for member injection.
 */
package com.torvera.android.activities.fragments;

public interface FoodTabFragment_GeneratedInjector {
  void injectFoodTabFragment(FoodTabFragment foodTabFragment);
}
