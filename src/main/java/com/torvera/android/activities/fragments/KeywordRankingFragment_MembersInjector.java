/*
 * Static helpers, one per injected field, each writing the given dependency directly into the
 * fragment's field with no check. Because they assign from another class, those three fields must
 * stay non-private and in this package.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

public final class KeywordRankingFragment_MembersInjector {
  public static void injectApiClient(KeywordRankingFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectTorveraAccount(KeywordRankingFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectAppDestinationFactory(KeywordRankingFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }
}
