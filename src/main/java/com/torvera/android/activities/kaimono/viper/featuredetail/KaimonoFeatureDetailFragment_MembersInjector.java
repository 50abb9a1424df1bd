/*
 * Static setters fill two fields of a KaimonoFeatureDetailFragment. Here viewModelFactory takes a
 * KaimonoFeatureDetailViewModel.Factory rather than a ViewModelFactoryProvider, so a
 * provider-typed factory cannot be passed in its place.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail;

import com.torvera.android.activities.navigation.kaimonocart.KaimonoCartFabActivityViewModel;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class KaimonoFeatureDetailFragment_MembersInjector {
  public static void injectViewModelFactory(KaimonoFeatureDetailFragment instance,
      KaimonoFeatureDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the KaimonoCartFabActivityViewModel provider; it does not depend on the other setter
   * having run first.
   */
  public static void injectKaimonoCartFabActivityViewModelFactory(
      KaimonoFeatureDetailFragment instance,
      ViewModelFactoryProvider<KaimonoCartFabActivityViewModel> kaimonoCartFabActivityViewModelFactory) {
    instance.kaimonoCartFabActivityViewModelFactory = kaimonoCartFabActivityViewModelFactory;
  }
}
