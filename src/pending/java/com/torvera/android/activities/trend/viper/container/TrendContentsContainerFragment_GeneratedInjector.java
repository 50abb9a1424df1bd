/*
 * Declares one hook for supplying a TrendContentsContainerFragment with its dependencies.
 */
package com.torvera.android.activities.trend.viper.container;

public interface TrendContentsContainerFragment_GeneratedInjector {
  void injectTrendContentsContainerFragment(TrendContentsContainerFragment trendContentsContainerFragment);
}
