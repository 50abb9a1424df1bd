/*
 * Static setters fill KitchenActivityFragment's three @Inject fields, each by direct assignment to
 * the public field, so those fields must stay non-private. None of these setters checks for null,
 * and they can be called in any order.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.settings.ServerSettings;

public final class KitchenActivityFragment_MembersInjector {
  public static void injectAppDestinationFactory(KitchenActivityFragment instance,
                                                 AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectServerSettings(KitchenActivityFragment instance,
                                          ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectApiClient(KitchenActivityFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
