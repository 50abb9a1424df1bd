/*
 * Dagger-generated helpers that assign the API client, server settings and destination factory
 * directly to package-visible fields of SuggestionsFragment, in any order and without checks.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuggestionsFragment_MembersInjector {
  // A later call replaces any value already in the field.
  public static void injectApiClient(SuggestionsFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectServerSettings(SuggestionsFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectAppDestinationFactory(SuggestionsFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }
}
