/*
 * Declares one method through which a NotificationPermissionPreDialogFragment receives its
 * injected members.
 */
package com.torvera.android.activities.viper.cookpadmain.startupdialog;

public interface NotificationPermissionPreDialogFragment_GeneratedInjector {
  void injectNotificationPermissionPreDialogFragment(
      NotificationPermissionPreDialogFragment notificationPermissionPreDialogFragment);
}
