/*
 * Static setters that assign RequireKitchenFragment's account, presenter and registration dialog
 * factory directly to its fields, which must be non-private and non-final. Each call overwrites
 * the field, and a null argument is stored unchanged.
 */
package com.torvera.android.activities.kitchen.viper.requirekitchen;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;

public final class RequireKitchenFragment_MembersInjector {
  public static void injectTorveraAccount(RequireKitchenFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  /**
   * The presenter arrives as a ready instance rather than through a factory.
   */
  public static void injectPresenter(RequireKitchenFragment instance,
      RequireKitchenContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRegistrationDialogFactory(RequireKitchenFragment instance,
      RegistrationDialogFactory registrationDialogFactory) {
    instance.registrationDialogFactory = registrationDialogFactory;
  }
}
