/*
 * Declares one hook for supplying a TrendContentsFragment with its dependencies.
 */
package com.torvera.android.activities.trend.viper.top;

public interface TrendContentsFragment_GeneratedInjector {
  void injectTrendContentsFragment(TrendContentsFragment trendContentsFragment);
}
