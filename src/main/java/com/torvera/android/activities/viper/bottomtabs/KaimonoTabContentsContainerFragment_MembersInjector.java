/*
 * Assigns a supplied BottomTabRootFragmentFactory directly to a
 * KaimonoTabContentsContainerFragment field, which must be reachable from this package, with no
 * null check.
 */
package com.torvera.android.activities.viper.bottomtabs;

import com.torvera.android.activities.navigation.factory.BottomTabRootFragmentFactory;

public final class KaimonoTabContentsContainerFragment_MembersInjector {
  public static void injectBottomTabRootFragmentFactory(
      KaimonoTabContentsContainerFragment instance,
      BottomTabRootFragmentFactory bottomTabRootFragmentFactory) {
    instance.bottomTabRootFragmentFactory = bottomTabRootFragmentFactory;
  }
}
