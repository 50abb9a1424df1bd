/*
 * Sets two fields on a product-category-detail fragment: its own view-model factory and a provider
 * for KaimonoCartFabActivityViewModel. Each setter writes one field and reads neither, so they can
 * be called in any order.
 */
package com.torvera.android.activities.kaimono.viper.productcategorydetail;

import com.torvera.android.activities.navigation.kaimonocart.KaimonoCartFabActivityViewModel;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class KaimonoProductCategoryDetailFragment_MembersInjector {
  public static void injectViewModelFactory(KaimonoProductCategoryDetailFragment instance,
      KaimonoProductCategoryDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectKaimonoCartFabActivityViewModelFactory(
      KaimonoProductCategoryDetailFragment instance,
      ViewModelFactoryProvider<KaimonoCartFabActivityViewModel> kaimonoCartFabActivityViewModelFactory) {
    // Overwrites any provider set before, with null stored as given.
    instance.kaimonoCartFabActivityViewModelFactory = kaimonoCartFabActivityViewModelFactory;
  }
}
