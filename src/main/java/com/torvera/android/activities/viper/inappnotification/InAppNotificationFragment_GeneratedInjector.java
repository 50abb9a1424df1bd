/*
 * Interface a component implements to inject dependencies into an InAppNotificationFragment.
 */
package com.torvera.android.activities.viper.inappnotification;

public interface InAppNotificationFragment_GeneratedInjector {
  void injectInAppNotificationFragment(InAppNotificationFragment inAppNotificationFragment);
}
