/*
 * Static setters that put each of four dependencies into the matching package-visible field of a
 * RequireKitchenOrRegistrationDialog: the account, the login custom tabs, the destination factory
 * and the server settings. The setters do not depend on one another, so they can run in any order.
 * Each one plainly assigns its argument, so a second call replaces the first value and null is
 * stored as given.
 */
package com.torvera.android.activities.dialogs.registration;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs;

public final class RequireKitchenOrRegistrationDialog_MembersInjector {
  public static void injectTorveraAccount(RequireKitchenOrRegistrationDialog instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectLoginCustomTabs(RequireKitchenOrRegistrationDialog instance,
      LoginCustomTabs loginCustomTabs) {
    instance.loginCustomTabs = loginCustomTabs;
  }

  public static void injectAppDestinationFactory(RequireKitchenOrRegistrationDialog instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  /**
   * Like the other setters, this only assigns and does no validation.
   */
  public static void injectServerSettings(RequireKitchenOrRegistrationDialog instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }
}
