/*
 * Hilt_GooglePlaySubscriptionWebViewActivity.inject casts its generated component to this
 * interface and passes itself in.
 */
package com.torvera.android.activities.viper.googleplaysubs;

public interface GooglePlaySubscriptionWebViewActivity_GeneratedInjector {
  void injectGooglePlaySubscriptionWebViewActivity(
      GooglePlaySubscriptionWebViewActivity googlePlaySubscriptionWebViewActivity);
}
