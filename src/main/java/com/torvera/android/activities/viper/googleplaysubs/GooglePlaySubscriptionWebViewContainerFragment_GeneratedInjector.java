/*
 * Declares one method through which a GooglePlaySubscriptionWebViewContainerFragment receives its
 * injected members from a component.
 */
package com.torvera.android.activities.viper.googleplaysubs;

public interface GooglePlaySubscriptionWebViewContainerFragment_GeneratedInjector {
  void injectGooglePlaySubscriptionWebViewContainerFragment(
      GooglePlaySubscriptionWebViewContainerFragment googlePlaySubscriptionWebViewContainerFragment);
}
