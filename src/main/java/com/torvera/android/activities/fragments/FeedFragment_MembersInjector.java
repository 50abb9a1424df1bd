/*
 * Sets each of FeedFragment's eight @Inject fields from a Hilt-provided instance, one static
 * method per field, so those fields must stay non-private. Each method only assigns and reads no
 * other field, so the methods can run in any order. All of them must run before onCreateView,
 * which uses bus.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.datastore.hiddenfeeditem.HiddenFeedItemDataStore;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.result.AppActivityResultContractFactory;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.utils.AncientPreferenceManager;

public final class FeedFragment_MembersInjector {
  /**
   * Supplies the bus that onCreateView registers on and onDestroyView unregisters from.
   */
  public static void injectBus(FeedFragment instance, TorveraBus bus) {
    instance.bus = bus;
  }

  /**
   * Supplies the factory that builds the recipe-detail and kitchen destinations.
   */
  public static void injectAppDestinationFactory(FeedFragment instance, AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectAppActivityResultContractFactory(FeedFragment instance,
      AppActivityResultContractFactory appActivityResultContractFactory) {
    instance.appActivityResultContractFactory = appActivityResultContractFactory;
  }

  public static void injectTorveraAccount(FeedFragment instance, TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectApiClient(FeedFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectPreferenceManager(FeedFragment instance,
      AncientPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * Supplies the store that addList and checkFeedItem consult to filter hidden items.
   */
  public static void injectHiddenFeedItemDataStore(FeedFragment instance,
      HiddenFeedItemDataStore hiddenFeedItemDataStore) {
    instance.hiddenFeedItemDataStore = hiddenFeedItemDataStore;
  }

  public static void injectRegistrationDialogFactory(FeedFragment instance,
      RegistrationDialogFactory registrationDialogFactory) {
    instance.registrationDialogFactory = registrationDialogFactory;
  }
}
