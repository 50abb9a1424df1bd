/*
 * Hilt_TrendGooglePlaySubscriptionWebViewContainerFragment.inject casts its generated component to
 * this interface and passes itself in, once.
 */
package com.torvera.android.activities.viper.googleplaysubs;

public interface TrendGooglePlaySubscriptionWebViewContainerFragment_GeneratedInjector {
  void injectTrendGooglePlaySubscriptionWebViewContainerFragment(
      TrendGooglePlaySubscriptionWebViewContainerFragment trendGooglePlaySubscriptionWebViewContainerFragment);
}
