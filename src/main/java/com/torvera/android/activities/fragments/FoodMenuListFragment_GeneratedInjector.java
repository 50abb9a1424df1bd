/*
 * Interface whose single method takes a FoodMenuListFragment instance for member injection.
 */
package com.torvera.android.activities.fragments;

public interface FoodMenuListFragment_GeneratedInjector {
  void injectFoodMenuListFragment(FoodMenuListFragment foodMenuListFragment);
}
