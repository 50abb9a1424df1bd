/*
 * Fills the dependency fields of a KirokuTopFragment from outside it, one static setter per field.
 * Each method writes straight into a field of the given instance, so those fields must be visible
 * within this package. The methods share no state, need no particular call order, and a repeated
 * call overwrites the earlier value.
 */
package com.torvera.android.activities.kiroku.viper.top;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.ui.components.dialogs.helpers.RuntimePermissionDialogHelper;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class KirokuTopFragment_MembersInjector {
  public static void injectTorveraAccount(KirokuTopFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectTofuImageFactory(KirokuTopFragment instance,
      TofuImage.Factory tofuImageFactory) {
    instance.tofuImageFactory = tofuImageFactory;
  }

  public static void injectRuntimePermissionDialogHelper(KirokuTopFragment instance,
      RuntimePermissionDialogHelper runtimePermissionDialogHelper) {
    instance.runtimePermissionDialogHelper = runtimePermissionDialogHelper;
  }

  public static void injectViewModelFactory(KirokuTopFragment instance,
      ViewModelFactoryProvider<KirokuTopViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets the presenter that the fragment talks to through the KirokuTopContract interface.
   */
  public static void injectPresenter(KirokuTopFragment instance, KirokuTopContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
