/*
 * Stores a KaimonoMartStationDetailViewModel.Factory in the fragment's viewModelFactory field,
 * replacing any value set before.
 */
package com.torvera.android.activities.kaimono.viper.martstationdetail;

public final class KaimonoMartStationDetailFragment_MembersInjector {
  public static void injectViewModelFactory(KaimonoMartStationDetailFragment instance,
      KaimonoMartStationDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
