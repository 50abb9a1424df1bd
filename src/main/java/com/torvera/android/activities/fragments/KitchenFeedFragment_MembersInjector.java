/*
 * Assigns each dependency to the matching public field of a KitchenFeedFragment, with one static
 * method for each of its seven @Inject fields. They must run before the fragment's onCreate, which
 * builds the presenter and adapter from apiClient, hiddenFeedItemDataStore and torveraAccount. The
 * methods check nothing, so whatever value is passed, null included, is stored as is. Because they
 * write the fields directly, those fields must stay non-final and visible to this package.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.datastore.hiddenfeeditem.HiddenFeedItemDataStore;
import com.torvera.android.activities.infra.AppSettings;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.tools.TorveraBus;

public final class KitchenFeedFragment_MembersInjector {
  public static void injectAppDestinationFactory(KitchenFeedFragment instance,
      AppDestinationFactory appDestinationFactory) {
    // Plain assignment: calling a setter again overwrites the earlier value.
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectRegistrationDialogFactory(KitchenFeedFragment instance,
      RegistrationDialogFactory registrationDialogFactory) {
    instance.registrationDialogFactory = registrationDialogFactory;
  }

  public static void injectApiClient(KitchenFeedFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectAppSettings(KitchenFeedFragment instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectHiddenFeedItemDataStore(KitchenFeedFragment instance,
      HiddenFeedItemDataStore hiddenFeedItemDataStore) {
    instance.hiddenFeedItemDataStore = hiddenFeedItemDataStore;
  }

  public static void injectTorveraAccount(KitchenFeedFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectBus(KitchenFeedFragment instance, TorveraBus bus) {
    instance.bus = bus;
  }
}
