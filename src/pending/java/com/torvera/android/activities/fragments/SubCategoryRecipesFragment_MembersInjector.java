/*
 * Static setters that assign each dependency straight to the matching public field of
 * SubCategoryRecipesFragment, one setter for each of its six @Inject fields. Because they write
 * the fields directly, those fields must stay non-private and keep their declared types, and
 * renaming a field requires renaming its setter as well. Each setter simply overwrites the field,
 * with no null check or other validation, so a value passed in is used as is by the fragment's
 * lifecycle methods.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.datastore.premiumservicepayment.PremiumServicePaymentRepository;
import com.torvera.android.activities.navigation.AppLaunchIntentFactory;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.tools.TorveraBus;

public final class SubCategoryRecipesFragment_MembersInjector {
  public static void injectApiClient(SubCategoryRecipesFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectBus(SubCategoryRecipesFragment instance, TorveraBus bus) {
    instance.bus = bus;
  }

  public static void injectAppLaunchIntentFactory(SubCategoryRecipesFragment instance,
      AppLaunchIntentFactory appLaunchIntentFactory) {
    instance.appLaunchIntentFactory = appLaunchIntentFactory;
  }

  public static void injectTorveraAccount(SubCategoryRecipesFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectServerSettings(SubCategoryRecipesFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectPremiumServicePaymentRepository(SubCategoryRecipesFragment instance,
      PremiumServicePaymentRepository premiumServicePaymentRepository) {
    instance.premiumServicePaymentRepository = premiumServicePaymentRepository;
  }
}
