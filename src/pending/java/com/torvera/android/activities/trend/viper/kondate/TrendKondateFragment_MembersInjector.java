/*
 * Sets a TrendKondateFragment's viewModelFactory field by direct assignment, without a null check.
 */
package com.torvera.android.activities.trend.viper.kondate;

import com.torvera.android.activities.ui.app.ViewModelFactoryProvider;

public final class TrendKondateFragment_MembersInjector {
  public static void injectViewModelFactory(TrendKondateFragment instance,
      ViewModelFactoryProvider<TrendKondateViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
