/*
 * Static setters that assign each injected dependency of MyKitchenFragment directly to its field:
 * the account, the feature flags store, and factories for the presenter, images and view model.
 * Because the assignment is direct, those fields cannot be private or final.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.featureflags.FeatureFlagsDataStore;
import com.torvera.android.activities.network.tofu.TofuImage;

public final class MyKitchenFragment_MembersInjector {
  public static void injectTorveraAccount(MyKitchenFragment instance, TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectFeatureFlagsDataStore(MyKitchenFragment instance,
      FeatureFlagsDataStore featureFlagsDataStore) {
    instance.featureFlagsDataStore = featureFlagsDataStore;
  }

  /**
   * The fragment receives a presenter factory, not a presenter instance, unlike the fragments
   * whose injectors set a presenter directly.
   */
  public static void injectPresenterFactory(MyKitchenFragment instance,
      MyKitchenContract.Presenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  /**
   * Each setter simply overwrites its field, so calling one twice leaves the last value.
   */
  public static void injectTofuImageFactory(MyKitchenFragment instance,
      TofuImage.Factory tofuImageFactory) {
    instance.tofuImageFactory = tofuImageFactory;
  }

  public static void injectViewModelFactory(MyKitchenFragment instance,
      MyKitchenViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
