/*
 * Assigns the BottomTabRootFragmentFactory to the fragment's field with no check, so a null
 * argument is stored as null.
 */
package com.torvera.android.activities.viper.bottomtabs;

import com.torvera.android.activities.ui.navigation.factory.BottomTabRootFragmentFactory;

public final class SagasuTabContentsContainerFragment_MembersInjector {
  public static void injectBottomTabRootFragmentFactory(
      SagasuTabContentsContainerFragment instance,
      BottomTabRootFragmentFactory bottomTabRootFragmentFactory) {
    instance.bottomTabRootFragmentFactory = bottomTabRootFragmentFactory;
  }
}
