/*
 * Static helpers that each write one dependency of an OshiboriActivity straight into a field: the
 * API client, the oshibori manager, the server settings, the account and the destination factory.
 * Each method does a plain field assignment with no checks, so a null argument is stored as is.
 */
package com.torvera.android.activities.activities;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.utils.OshiboriManager;

public final class OshiboriActivity_MembersInjector {
  /**
   * The fields are written directly, so they must stay non-private and visible to this package for
   * these methods to compile.
   */
  public static void injectApiClient(OshiboriActivity instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectOshiboriManager(OshiboriActivity instance,
      OshiboriManager oshiboriManager) {
    instance.oshiboriManager = oshiboriManager;
  }

  public static void injectServerSettings(OshiboriActivity instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectTorveraAccount(OshiboriActivity instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectAppDestinationFactory(OshiboriActivity instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }
}
