/*
 * Fills a PushSettingFragment's two dependencies, a TorveraAccount and a push notification
 * settings data store, through two static setters that each write one field directly.
 */
package com.torvera.android.activities.viper.pushsetting;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.pushnotificationsettings.UsersPushNotificationSettingsDataStore;

public final class PushSettingFragment_MembersInjector {
  public static void injectTorveraAccount(PushSettingFragment instance,
      TorveraAccount torveraAccount) {
    // A plain assignment: a second call replaces the account, and null is not checked.
    instance.torveraAccount = torveraAccount;
  }

  /**
   * Independent of injectTorveraAccount; the two may run in either order.
   */
  public static void injectUsersPushNotificationSettingsDataStore(
      PushSettingFragment instance,
      UsersPushNotificationSettingsDataStore usersPushNotificationSettingsDataStore) {
    instance.usersPushNotificationSettingsDataStore = usersPushNotificationSettingsDataStore;
  }
}
