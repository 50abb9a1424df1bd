/*
 * Writes a BottomTabRootFragmentFactory straight into a NoseruTabContentsContainerFragment's
 * field; the static method keeps no state, so each call overwrites any earlier value, null
 * included.
 */
package com.torvera.android.activities.viper.bottomtabs;

import com.torvera.android.activities.ui.navigation.factory.BottomTabRootFragmentFactory;

public final class NoseruTabContentsContainerFragment_MembersInjector {
  public static void injectBottomTabRootFragmentFactory(
      NoseruTabContentsContainerFragment instance,
      BottomTabRootFragmentFactory bottomTabRootFragmentFactory) {
    instance.bottomTabRootFragmentFactory = bottomTabRootFragmentFactory;
  }
}
