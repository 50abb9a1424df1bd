/*
 * Static setters, each writing one dependency straight into its own SettingsFragment field with no
 * null check; since no two share a field, the call order does not matter.
 */
package com.torvera.android.activities.viper.settings;

import com.torvera.android.activities.account.TorveraAccount;

public final class SettingsFragment_MembersInjector {
  public static void injectPresenter(SettingsFragment instance,
      SettingsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTorveraAccount(SettingsFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectGoogleApiAvailability(SettingsFragment instance,
      GoogleApiAvailabilityWrapperForView googleApiAvailability) {
    instance.googleApiAvailability = googleApiAvailability;
  }
}
