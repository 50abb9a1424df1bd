/*
 * Static setters that store each injected dependency in the matching @Inject field of a
 * FollowerListFragment. Each method writes exactly one field and does nothing else, which is why
 * those fields are public and non-final. Seven fields are covered: apiClient, preferenceManager,
 * torveraAccount, bus, appDestinationFactory, registrationDialogFactory and
 * appLaunchIntentFactory.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.navigation.AppLaunchIntentFactory;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.navigation.factory.AppDestinationFactory;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.utils.AncientPreferenceManager;

public final class FollowerListFragment_MembersInjector {
  /**
   * Each setter names its field directly, so renaming or retyping a field in the fragment must be
   * matched here.
   */
  public static void injectApiClient(FollowerListFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  public static void injectPreferenceManager(FollowerListFragment instance,
      AncientPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectTorveraAccount(FollowerListFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectBus(FollowerListFragment instance, TorveraBus bus) {
    instance.bus = bus;
  }

  public static void injectAppDestinationFactory(FollowerListFragment instance,
      AppDestinationFactory appDestinationFactory) {
    instance.appDestinationFactory = appDestinationFactory;
  }

  public static void injectRegistrationDialogFactory(FollowerListFragment instance,
      RegistrationDialogFactory registrationDialogFactory) {
    instance.registrationDialogFactory = registrationDialogFactory;
  }

  public static void injectAppLaunchIntentFactory(FollowerListFragment instance,
      AppLaunchIntentFactory appLaunchIntentFactory) {
    instance.appLaunchIntentFactory = appLaunchIntentFactory;
  }
}
