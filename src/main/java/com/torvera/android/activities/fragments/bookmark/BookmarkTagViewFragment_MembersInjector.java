/*
 * Static setters that fill six fields of an existing BookmarkTagViewFragment: a
 * Tier2RecipeDataStore, an ApiClient, a TorveraAccount, ServerSettings, an AppDestinationFactory
 * and a TorveraBus. The fragment must already be constructed. Any of its code that runs before a
 * given setter sees that field's earlier value rather than the injected one.
 */
package com.torvera.android.activities.fragments.bookmark;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.datastore.tier2recipes.Tier2RecipeDataStore;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TorveraBus;

/**
 * Each method assigns by reference without validation, so a null argument is stored and a second
 * call replaces the first value.
 */
public final class BookmarkTagViewFragment_MembersInjector {
  public static void injectTier2RecipeDataStore(BookmarkTagViewFragment instance,
      Tier2RecipeDataStore tier2RecipeDataStore) {
    instance.tier2RecipeDataStore = tier2RecipeDataStore;
  }

  public static void injectApiClient(BookmarkTagViewFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectTorveraAccount(BookmarkTagViewFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectServerSettings(BookmarkTagViewFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectAppDestinationFactory(BookmarkTagViewFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectBus(BookmarkTagViewFragment instance, TorveraBus bus) {
    instance.bus = bus;
  }
}
