/*
 * Static setters that each store one dependency of a KaimonoTopFragment in the matching field.
 * They share no state and need no call order among themselves. Each one overwrites its field and
 * stores null without a check, so the fragment sees only the last value set.
 */
package com.torvera.android.activities.kaimono.viper.top;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.navigation.kaimonocart.KaimonoCartFabActivityViewModel;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class KaimonoTopFragment_MembersInjector {
  public static void injectServerSettings(KaimonoTopFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  public static void injectTofuImageFactory(KaimonoTopFragment instance,
      TofuImage.Factory tofuImageFactory) {
    instance.tofuImageFactory = tofuImageFactory;
  }

  public static void injectTorveraAccount(KaimonoTopFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  /**
   * This is the same provider type as the shop-detail fragment's setter, but here it is written to
   * KaimonoTopFragment's own field.
   */
  public static void injectKaimonoCartFabActivityViewModelFactory(KaimonoTopFragment instance,
      ViewModelFactoryProvider<KaimonoCartFabActivityViewModel> kaimonoCartFabActivityViewModelFactory
      ) {
    instance.kaimonoCartFabActivityViewModelFactory = kaimonoCartFabActivityViewModelFactory;
  }

  /**
   * Stores the fragment's KaimonoTopContract.Routing reference as it is; nothing here wires the
   * routing up.
   */
  public static void injectRouting(KaimonoTopFragment instance,
      KaimonoTopContract.Routing routing) {
    instance.routing = routing;
  }
}
