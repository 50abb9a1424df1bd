/*
 * Declares the single method a component implements to fill in the injected fields of a
 * FollowRelationsFragment.
 */
package com.torvera.android.activities.kitchen.viper.followrelations;

public interface FollowRelationsFragment_GeneratedInjector {
  void injectFollowRelationsFragment(FollowRelationsFragment followRelationsFragment);
}
