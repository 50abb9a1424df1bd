/*
 * Sets two fields on a product-category-group-list fragment: a provider for its own view model and
 * a provider for KaimonoCartFabActivityViewModel. Each setter writes one field and reads none, so
 * they run in any order.
 */
package com.torvera.android.activities.kaimono.viper.productcategorygrouplist;

import com.torvera.android.activities.navigation.kaimonocart.KaimonoCartFabActivityViewModel;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class KaimonoProductCategoryGroupListFragment_MembersInjector {
  public static void injectViewModelFactory(KaimonoProductCategoryGroupListFragment instance,
      ViewModelFactoryProvider<KaimonoProductCategoryGroupListViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectKaimonoCartFabActivityViewModelFactory(
      KaimonoProductCategoryGroupListFragment instance,
      ViewModelFactoryProvider<KaimonoCartFabActivityViewModel> kaimonoCartFabActivityViewModelFactory) {
    // A second call replaces the stored provider; null is stored unchanged.
    instance.kaimonoCartFabActivityViewModelFactory = kaimonoCartFabActivityViewModelFactory;
  }
}
