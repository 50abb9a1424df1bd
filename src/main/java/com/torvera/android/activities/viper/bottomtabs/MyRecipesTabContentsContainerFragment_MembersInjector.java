/*
 * Writes the BottomTabRootFragmentFactory straight into the fragment's field, so that field must
 * stay non-private and in this package.
 */
package com.torvera.android.activities.viper.bottomtabs;

import com.torvera.android.activities.ui.navigation.factory.BottomTabRootFragmentFactory;

public final class MyRecipesTabContentsContainerFragment_MembersInjector {
  public static void injectBottomTabRootFragmentFactory(
      MyRecipesTabContentsContainerFragment instance,
      BottomTabRootFragmentFactory bottomTabRootFragmentFactory) {
    instance.bottomTabRootFragmentFactory = bottomTabRootFragmentFactory;
  }
}
