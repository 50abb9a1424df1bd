package com.torvera.android.activities.kitchen.viper.kitchensetting;

import com.torvera.android.activities.account.TorveraAccount;

/**
 * Assigns fields directly, so torveraAccount and presenter must stay non-private and non-final.
 */
public final class KitchenSettingActivity_MembersInjector {
  public static void injectTorveraAccount(KitchenSettingActivity instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectPresenter(KitchenSettingActivity instance,
      KitchenSettingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
