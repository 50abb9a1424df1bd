/*
 * Static setters that assign each of UserKitchenFragment's injected dependencies directly to its
 * field: the account, the preference manager, the presenter, the registration dialog factory, and
 * factories for images and the view model. Because the assignment is direct, those fields must be
 * non-private and non-final. Each setter replaces the field's current value.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;
import com.torvera.android.activities.utils.AncientPreferenceManager;

public final class UserKitchenFragment_MembersInjector {
  public static void injectTorveraAccount(UserKitchenFragment instance, TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  /**
   * The setter's parameter name preferenceManager matches the field, so renaming the field means
   * changing this assignment too.
   */
  public static void injectPreferenceManager(UserKitchenFragment instance,
      AncientPreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * Unlike MyKitchenFragment, this fragment is handed a presenter instance rather than a presenter
   * factory.
   */
  public static void injectPresenter(UserKitchenFragment instance,
      UserKitchenContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRegistrationDialogFactory(UserKitchenFragment instance,
      RegistrationDialogFactory registrationDialogFactory) {
    instance.registrationDialogFactory = registrationDialogFactory;
  }

  public static void injectTofuImageFactory(UserKitchenFragment instance,
      TofuImage.Factory tofuImageFactory) {
    instance.tofuImageFactory = tofuImageFactory;
  }

  /**
   * The view model arrives as a factory, so the fragment receives no view model instance from this
   * setter.
   */
  public static void injectViewModelFactory(UserKitchenFragment instance,
      UserKitchenViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
