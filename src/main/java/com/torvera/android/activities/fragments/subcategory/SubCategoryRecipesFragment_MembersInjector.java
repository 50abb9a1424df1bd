/*
 * Six static setters, each assigning one dependency to the same-named field of a
 * SubCategoryRecipesFragment: ServerSettings, AppDestinationFactory,
 * PremiumServicePaymentRepository, ApiClient, InitialScreenIntentFactory or TorveraAccount. Every
 * setter is a bare assignment with no checks or return value. Their order does not matter, a
 * repeated call overwrites, and null is stored as given.
 */
package com.torvera.android.activities.fragments.subcategory;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepository;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory;

public final class SubCategoryRecipesFragment_MembersInjector {
  public static void injectServerSettings(SubCategoryRecipesFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectAppDestinationFactory(SubCategoryRecipesFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  /**
   * Stores the reference exactly as passed; nothing here validates the repository or makes a copy
   * of it.
   */
  public static void injectPremiumServicePaymentRepository(SubCategoryRecipesFragment instance,
      PremiumServicePaymentRepository premiumServicePaymentRepository) {
    instance.premiumServicePaymentRepository = premiumServicePaymentRepository;
  }

  public static void injectApiClient(SubCategoryRecipesFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectInitialScreenIntentFactory(SubCategoryRecipesFragment instance,
      InitialScreenIntentFactory initialScreenIntentFactory) {
    instance.initialScreenIntentFactory = initialScreenIntentFactory;
  }

  public static void injectTorveraAccount(SubCategoryRecipesFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }
}
