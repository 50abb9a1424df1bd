/*
 * Sets two fields on a product-category-group-detail fragment: its own view-model factory and a
 * provider for KaimonoCartFabActivityViewModel. The setters are independent plain assignments, so
 * their order does not matter.
 */
package com.torvera.android.activities.kaimono.viper.productcategorygroupdetail;

import com.torvera.android.activities.navigation.kaimonocart.KaimonoCartFabActivityViewModel;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class KaimonoProductCategoryGroupDetailFragment_MembersInjector {
  public static void injectViewModelFactory(KaimonoProductCategoryGroupDetailFragment instance,
      KaimonoProductCategoryGroupDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectKaimonoCartFabActivityViewModelFactory(
      KaimonoProductCategoryGroupDetailFragment instance,
      ViewModelFactoryProvider<KaimonoCartFabActivityViewModel> kaimonoCartFabActivityViewModelFactory) {
    // The field must stay non-private for this assignment from another class to compile.
    instance.kaimonoCartFabActivityViewModelFactory = kaimonoCartFabActivityViewModelFactory;
  }
}
