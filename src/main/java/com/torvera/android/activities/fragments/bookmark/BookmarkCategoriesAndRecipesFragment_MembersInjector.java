/*
 * Static setters that fill six fields of an existing BookmarkCategoriesAndRecipesFragment: a
 * Tier2RecipeDataStore, an ApiClient, ServerSettings, a TorveraAccount, an AppDestinationFactory
 * and a TorveraBus. Each one assigns exactly one field by reference and checks nothing. A null
 * argument is therefore stored as null, and calling the same method again replaces the earlier
 * value.
 */
package com.torvera.android.activities.fragments.bookmark;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.datastore.tier2recipes.Tier2RecipeDataStore;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TorveraBus;

/**
 * Has no instance fields; every method is static and writes straight into the fragment passed in,
 * so a null instance throws NullPointerException before any field changes.
 */
public final class BookmarkCategoriesAndRecipesFragment_MembersInjector {
  public static void injectTier2RecipeDataStore(
      BookmarkCategoriesAndRecipesFragment instance, Tier2RecipeDataStore tier2RecipeDataStore) {
    instance.tier2RecipeDataStore = tier2RecipeDataStore;
  }

  public static void injectApiClient(BookmarkCategoriesAndRecipesFragment instance,
      ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectServerSettings(BookmarkCategoriesAndRecipesFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectTorveraAccount(BookmarkCategoriesAndRecipesFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectAppDestinationFactory(BookmarkCategoriesAndRecipesFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectBus(BookmarkCategoriesAndRecipesFragment instance, TorveraBus bus) {
    instance.bus = bus;
  }
}
