/*
 * Sets two fields on a product-detail fragment: its own view-model factory and a provider for
 * KaimonoCartFabActivityViewModel. Both setters are plain independent assignments, so either may
 * run first.
 */
package com.torvera.android.activities.kaimono.viper.productdetail;

import com.torvera.android.activities.navigation.kaimonocart.KaimonoCartFabActivityViewModel;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class KaimonoProductDetailFragment_MembersInjector {
  public static void injectViewModelFactory(KaimonoProductDetailFragment instance,
      KaimonoProductDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectKaimonoCartFabActivityViewModelFactory(
      KaimonoProductDetailFragment instance,
      ViewModelFactoryProvider<KaimonoCartFabActivityViewModel> kaimonoCartFabActivityViewModelFactory) {
    // The fragment's field must be non-private for this assignment to compile.
    instance.kaimonoCartFabActivityViewModelFactory = kaimonoCartFabActivityViewModelFactory;
  }
}
