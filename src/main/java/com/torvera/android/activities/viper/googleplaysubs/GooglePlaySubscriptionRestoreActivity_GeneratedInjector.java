/*
 * Hilt_GooglePlaySubscriptionRestoreActivity.inject casts its generated component to this
 * interface and passes itself in.
 */
package com.torvera.android.activities.viper.googleplaysubs;

public interface GooglePlaySubscriptionRestoreActivity_GeneratedInjector {
  void injectGooglePlaySubscriptionRestoreActivity(
      GooglePlaySubscriptionRestoreActivity googlePlaySubscriptionRestoreActivity);
}
