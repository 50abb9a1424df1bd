/*
 * Gives a pickup-name-setting fragment its view-model factory provider by a direct field write.
 */
package com.torvera.android.activities.kaimono.viper.pickupnamesetting;

import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class KaimonoPickupNameSettingFragment_MembersInjector {
  public static void injectViewModelFactory(KaimonoPickupNameSettingFragment instance,
      ViewModelFactoryProvider<KaimonoPickupNameSettingViewModel> viewModelFactory) {
    // The fragment's field must be non-private for this same-package assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
