/*
 * Six static setters, each writing one CategoryFragment dependency into its field: the API client,
 * navigation factory, account, server settings and two category data stores. None checks its
 * argument or returns anything, so a null is stored as is. The fields must stay non-private and in
 * this package for these assignments to compile.
 */
package com.torvera.android.activities.viper.category;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.datastore.seasoncategories.SeasonCategoriesDataStore;
import com.torvera.android.activities.datastore.topcategories.TopCategoriesDataStore;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;

public final class CategoryFragment_MembersInjector {
  public static void injectApiClient(CategoryFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectAppDestinationFactory(CategoryFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectTorveraAccount(CategoryFragment instance, TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  /**
   * The season and top category stores sit in separate fields and are set by separate calls, so
   * one being set says nothing about the other.
   */
  public static void injectSeasonCategoriesDataStore(CategoryFragment instance,
      SeasonCategoriesDataStore seasonCategoriesDataStore) {
    instance.seasonCategoriesDataStore = seasonCategoriesDataStore;
  }

  public static void injectServerSettings(CategoryFragment instance, ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectTopCategoriesDataStore(CategoryFragment instance,
      TopCategoriesDataStore topCategoriesDataStore) {
    instance.topCategoriesDataStore = topCategoriesDataStore;
  }
}
