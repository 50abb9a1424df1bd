/*
 * Declares the one method a component uses to inject a TrendTabContentsContainerFragment.
 */
package com.torvera.android.activities.viper.bottomtabs;

public interface TrendTabContentsContainerFragment_GeneratedInjector {
  void injectTrendTabContentsContainerFragment(
      TrendTabContentsContainerFragment trendTabContentsContainerFragment);
}
