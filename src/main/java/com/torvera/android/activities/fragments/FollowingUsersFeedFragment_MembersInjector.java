/*
 * Static setters that write dependencies straight into the package-visible fields of a
 * FollowingUsersFeedFragment, one field per method. None of them reads or checks anything, so the
 * calls can run in any order. A null argument is stored as given, and calling a setter again just
 * replaces the earlier value.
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

public final class FollowingUsersFeedFragment_MembersInjector {
  /**
   * Each setter needs the fragment's matching field to be reachable from this package. A null
   * instance makes the assignment throw NullPointerException.
   */
  public static void injectTorveraAccount(FollowingUsersFeedFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectHiddenFeedItemDataStore(FollowingUsersFeedFragment instance,
      HiddenFeedItemDataStore hiddenFeedItemDataStore) {
    instance.hiddenFeedItemDataStore = hiddenFeedItemDataStore;
  }

  public static void injectRegistrationDialogFactory(FollowingUsersFeedFragment instance,
      RegistrationDialogFactory registrationDialogFactory) {
    instance.registrationDialogFactory = registrationDialogFactory;
  }

  public static void injectApiClient(FollowingUsersFeedFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectBus(FollowingUsersFeedFragment instance, TorveraBus bus) {
    instance.bus = bus;
  }

  public static void injectAppDestinationFactory(FollowingUsersFeedFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectAppActivityResultContractFactory(FollowingUsersFeedFragment instance,
      AppActivityResultContractFactory appActivityResultContractFactory) {
    instance.appActivityResultContractFactory = appActivityResultContractFactory;
  }

  /**
   * The AncientPreferenceManager argument lands in the field named preferenceManager, not in one
   * named after its type.
   */
  public static void injectPreferenceManager(FollowingUsersFeedFragment instance,
      AncientPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
