/*
 * Sets each dependency of a TrendContentsFragment with its own static method that assigns the
 * given object straight into a field. The methods share no state and may run in any order, and
 * none checks for null. The fields are written from outside the class, so they must stay
 * non-private and this class must stay in the fragment's package.
 */
package com.torvera.android.activities.trend.viper.top;

import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class TrendContentsFragment_MembersInjector {
  public static void injectPresenter(TrendContentsFragment instance,
      TrendContentsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTofuImageFactory(TrendContentsFragment instance,
      TofuImage.Factory tofuImageFactory) {
    instance.tofuImageFactory = tofuImageFactory;
  }

  public static void injectServerSettings(TrendContentsFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  /**
   * This ViewModelFactoryProvider is the ui.components.tools type, not the ui.app one used by
   * TrendKondateFragment.
   */
  public static void injectViewModelFactory(TrendContentsFragment instance,
      ViewModelFactoryProvider<TrendContentsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
