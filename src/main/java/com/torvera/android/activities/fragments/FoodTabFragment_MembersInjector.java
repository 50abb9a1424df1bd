/*
 * Six static helpers, each assigning one dependency to the same-named field of a FoodTabFragment.
 * The assignments are direct, so those fields must be visible within this package. No helper
 * depends on another, so the calls can happen in any order. Each helper overwrites whatever the
 * field held, and a null argument is stored unchanged.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.ui.navigation.CardUrlRouting;
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory;

public final class FoodTabFragment_MembersInjector {
  /**
   * Gives the fragment the router that maps card URLs to destinations.
   */
  public static void injectCardUrlRouting(FoodTabFragment instance, CardUrlRouting cardUrlRouting) {
    instance.cardUrlRouting = cardUrlRouting;
  }

  public static void injectApiClient(FoodTabFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  /**
   * Gives the fragment its TorveraAccount instance.
   */
  public static void injectTorveraAccount(FoodTabFragment instance, TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  /**
   * Gives the fragment the factory it uses for registration dialogs.
   */
  public static void injectRegistrationDialogFactory(FoodTabFragment instance,
      RegistrationDialogFactory registrationDialogFactory) {
    instance.registrationDialogFactory = registrationDialogFactory;
  }

  public static void injectAppDestinationFactory(FoodTabFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  /**
   * Gives the fragment the factory for activity result contracts.
   */
  public static void injectAppActivityResultContractFactory(FoodTabFragment instance,
      AppActivityResultContractFactory appActivityResultContractFactory) {
    instance.appActivityResultContractFactory = appActivityResultContractFactory;
  }
}
