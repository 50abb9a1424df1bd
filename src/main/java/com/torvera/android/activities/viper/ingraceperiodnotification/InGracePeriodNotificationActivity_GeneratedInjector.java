/*
 * Interface a component implements to inject an InGracePeriodNotificationActivity.
 */
package com.torvera.android.activities.viper.ingraceperiodnotification;

public interface InGracePeriodNotificationActivity_GeneratedInjector {
  void injectInGracePeriodNotificationActivity(
      InGracePeriodNotificationActivity inGracePeriodNotificationActivity);
}
