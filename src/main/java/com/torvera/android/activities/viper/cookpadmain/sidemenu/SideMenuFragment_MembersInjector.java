/*
 * Static setters that each write one dependency straight into a SideMenuFragment field: the
 * account, the image factory, the view model factory provider, the debug menu factory and server
 * settings. The presenter is set the same way. Each is a plain field assignment with no null
 * check, so the fields must be reachable from this package and a repeat call overwrites the stored
 * value.
 */
package com.torvera.android.activities.viper.cookpadmain.sidemenu;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;
import com.torvera.android.activities.navigation.factory.DebugMenuDestinationFactory;

import java.util.Optional;

public final class SideMenuFragment_MembersInjector {
  public static void injectTorveraAccount(SideMenuFragment fragment, TorveraAccount torveraAccount) {
    fragment.torveraAccount = torveraAccount;
  }

  public static void injectTofuImageFactory(SideMenuFragment fragment,
      TofuImage.Factory tofuImageFactory) {
    fragment.tofuImageFactory = tofuImageFactory;
  }

  public static void injectViewModelFactory(SideMenuFragment fragment,
      ViewModelFactoryProvider<SideMenuViewModel> viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }

  /**
   * Takes an Optional, so the debug menu destination factory may be absent; the Optional itself is
   * stored, not its content.
   */
  public static void injectDebugMenuDestinationFactory(SideMenuFragment fragment,
      Optional<DebugMenuDestinationFactory> debugMenuDestinationFactory) {
    fragment.debugMenuDestinationFactory = debugMenuDestinationFactory;
  }

  public static void injectServerSettings(SideMenuFragment fragment,
      ServerSettings serverSettings) {
    fragment.serverSettings = serverSettings;
  }

  public static void injectPresenter(SideMenuFragment fragment, SideMenuContract.Presenter presenter) {
    fragment.presenter = presenter;
  }
}
