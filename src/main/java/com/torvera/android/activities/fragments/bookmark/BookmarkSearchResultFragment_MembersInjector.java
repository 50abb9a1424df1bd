/*
 * Static setters that fill five fields of an existing BookmarkSearchResultFragment: a
 * Tier2RecipeDataStore, an ApiClient, a TorveraAccount, ServerSettings and an
 * AppDestinationFactory. Unlike most sibling fragments here, this one gets no TorveraBus. Each
 * assignment shares the caller's object by reference and accepts null without checking.
 */
package com.torvera.android.activities.fragments.bookmark;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.datastore.tier2recipes.Tier2RecipeDataStore;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.settings.ServerSettings;

/**
 * Final with only static members, so it is never subclassed and needs no instance; a null fragment
 * argument fails with NullPointerException.
 */
public final class BookmarkSearchResultFragment_MembersInjector {
  public static void injectTier2RecipeDataStore(BookmarkSearchResultFragment instance,
      Tier2RecipeDataStore tier2RecipeDataStore) {
    instance.tier2RecipeDataStore = tier2RecipeDataStore;
  }

  public static void injectApiClient(BookmarkSearchResultFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectTorveraAccount(BookmarkSearchResultFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectServerSettings(BookmarkSearchResultFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectAppDestinationFactory(BookmarkSearchResultFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }
}
