/*
 * Stores a KaimonoFridgeUnlockTroubleShootingViewModel.Factory in the fragment's viewModelFactory
 * field, overwriting any earlier value with no null check.
 */
package com.torvera.android.activities.kaimono.viper.kaimonofridgeunlocktroubleshooting;

public final class KaimonoFridgeUnlockTroubleShootingFragment_MembersInjector {
  public static void injectViewModelFactory(KaimonoFridgeUnlockTroubleShootingFragment instance,
      KaimonoFridgeUnlockTroubleShootingViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
