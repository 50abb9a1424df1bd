/*
 * Static setters that each copy one of seven collaborators (server settings, four data stores, a
 * destination factory and the account) into an HonorFragment field. Each is a plain assignment
 * with no null check and no required order, so the fields must be non-private and reachable from
 * this package.
 */
package com.torvera.android.activities.viper.honor;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.honorrecipes.HonorRecipesDataStore;
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDataStore;
import com.torvera.android.activities.datastore.teaserhonorrecipes.TeaserHonorRecipesDataStore;
import com.torvera.android.activities.datastore.topcategories.TopCategoriesDataStore;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.settings.ServerSettings;

public final class HonorFragment_MembersInjector {
  /**
   * Overwrites any earlier value, and a null argument is stored as given.
   */
  public static void injectServerSettings(HonorFragment instance, ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectTeaserHonorRecipesDataStore(HonorFragment instance,
      TeaserHonorRecipesDataStore teaserHonorRecipesDataStore) {
    instance.teaserHonorRecipesDataStore = teaserHonorRecipesDataStore;
  }

  public static void injectHonorRecipesDataStore(HonorFragment instance,
      HonorRecipesDataStore honorRecipesDataStore) {
    instance.honorRecipesDataStore = honorRecipesDataStore;
  }

  public static void injectTopCategoriesDataStore(HonorFragment instance,
      TopCategoriesDataStore topCategoriesDataStore) {
    instance.topCategoriesDataStore = topCategoriesDataStore;
  }

  public static void injectAppDestinationFactory(HonorFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectSearchHistoryDataStore(HonorFragment instance,
      SearchHistoryDataStore searchHistoryDataStore) {
    instance.searchHistoryDataStore = searchHistoryDataStore;
  }

  /**
   * As with every setter here, calling it twice keeps only the second account.
   */
  public static void injectTorveraAccount(HonorFragment instance, TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }
}
