/*
 * Static helpers, one per injected field, each assigning the given dependency straight into the
 * fragment's field without any check, so a null value is stored as is. Because they write the
 * fields directly from another class, the fields in HotRecipe10Fragment must stay non-private and
 * in this package. Each of the four methods sets exactly one field, and none depends on another
 * having run.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

public final class HotRecipe10Fragment_MembersInjector {
  public static void injectApiClient(HotRecipe10Fragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectTorveraAccount(HotRecipe10Fragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectServerSettings(HotRecipe10Fragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectAppDestinationFactory(HotRecipe10Fragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }
}
