/*
 * Dagger-generated helpers that each write one dependency straight into a field of
 * RecommendRecipeTabFragment, so those fields must be visible within this package. The methods
 * share no state, need no call order and do no null check; calling one again just overwrites the
 * field.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.navigation.CardUrlRouting;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendRecipeTabFragment_MembersInjector {
  // Each injector is a plain field assignment; the fragment cannot use a dependency until the
  // matching method has run on it.
  public static void injectApiClient(RecommendRecipeTabFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectCardUrlRouting(RecommendRecipeTabFragment instance,
      CardUrlRouting cardUrlRouting) {
    instance.cardUrlRouting = cardUrlRouting;
  }

  public static void injectServerSettings(RecommendRecipeTabFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectAppDestinationFactory(RecommendRecipeTabFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectTorveraAccount(RecommendRecipeTabFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }
}
