/*
 * Static setters that each write one dependency straight into a field of a
 * KaimonoShopDetailFragment. Neither setter checks its argument, so null is stored as given, and a
 * second call replaces the earlier value.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail;

import com.torvera.android.activities.navigation.kaimonocart.KaimonoCartFabActivityViewModel;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class KaimonoShopDetailFragment_MembersInjector {
  public static void injectKaimonoCartFabActivityViewModelFactory(
      KaimonoShopDetailFragment instance,
      ViewModelFactoryProvider<KaimonoCartFabActivityViewModel> kaimonoCartFabActivityViewModelFactory
      ) {
    // Assigning directly means this field must be visible from this package.
    instance.kaimonoCartFabActivityViewModelFactory = kaimonoCartFabActivityViewModelFactory;
  }

  public static void injectViewModelFactory(KaimonoShopDetailFragment instance,
      KaimonoShopDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
