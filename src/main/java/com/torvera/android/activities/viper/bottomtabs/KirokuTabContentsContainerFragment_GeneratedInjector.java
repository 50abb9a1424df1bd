/*
 * Declares the one method a component uses to inject a KirokuTabContentsContainerFragment.
 */
package com.torvera.android.activities.viper.bottomtabs;

public interface KirokuTabContentsContainerFragment_GeneratedInjector {
  void injectKirokuTabContentsContainerFragment(
      KirokuTabContentsContainerFragment kirokuTabContentsContainerFragment);
}
