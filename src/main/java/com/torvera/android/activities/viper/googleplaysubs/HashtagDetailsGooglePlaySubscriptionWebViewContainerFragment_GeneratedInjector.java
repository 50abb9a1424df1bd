/*
 * Declares the method the Hilt_ base class calls, after casting its component, to inject this
 * fragment.
 */
package com.torvera.android.activities.viper.googleplaysubs;

public interface HashtagDetailsGooglePlaySubscriptionWebViewContainerFragment_GeneratedInjector {
  void injectHashtagDetailsGooglePlaySubscriptionWebViewContainerFragment(
      HashtagDetailsGooglePlaySubscriptionWebViewContainerFragment hashtagDetailsGooglePlaySubscriptionWebViewContainerFragment);
}
