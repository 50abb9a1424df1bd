/*
 * Static setters that write ServerSettings, AppDestinationFactory and ApiClient into the
 * same-named fields of a KitchenActivityFragment. Each is a bare assignment with no checks, so the
 * setters may run in any order, a repeated call overwrites the field, and a null argument is
 * stored as given.
 */
package com.torvera.android.activities.fragments.kitchenactivity;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

public final class KitchenActivityFragment_MembersInjector {
  public static void injectServerSettings(KitchenActivityFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectAppDestinationFactory(KitchenActivityFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectApiClient(KitchenActivityFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
