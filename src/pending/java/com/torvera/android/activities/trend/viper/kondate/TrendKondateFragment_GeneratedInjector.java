package com.torvera.android.activities.trend.viper.kondate;

/**
 * Declares one hook for supplying a TrendKondateFragment with its dependencies.
 */
public interface TrendKondateFragment_GeneratedInjector {
  void injectTrendKondateFragment(TrendKondateFragment trendKondateFragment);
}
