/*
 * Static helpers that write each supplied dependency straight into the matching field of an
 * InAppNotificationFragment. Those fields must therefore be reachable from this package. Every
 * helper is a single plain assignment, with no null check and no other logic.
 */
package com.torvera.android.activities.viper.inappnotification;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.inappnotification.InAppNotificationDataStore;
import com.torvera.android.activities.datastore.logintokens.LoginTokensDataStore;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

public final class InAppNotificationFragment_MembersInjector {
  /**
   * Each helper overwrites its field unconditionally. A second call leaves the last value, and
   * passing null stores null. The five helpers touch different fields, so the order they are
   * called in does not change the result.
   */
  public static void injectInAppNotificationDataStore(
      InAppNotificationFragment instance,
      InAppNotificationDataStore inAppNotificationDataStore) {
    instance.inAppNotificationDataStore = inAppNotificationDataStore;
  }

  public static void injectLoginTokensDataStore(InAppNotificationFragment instance,
      LoginTokensDataStore loginTokensDataStore) {
    instance.loginTokensDataStore = loginTokensDataStore;
  }

  public static void injectServerSettings(InAppNotificationFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectTorveraAccount(InAppNotificationFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectAppDestinationFactory(InAppNotificationFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }
}
