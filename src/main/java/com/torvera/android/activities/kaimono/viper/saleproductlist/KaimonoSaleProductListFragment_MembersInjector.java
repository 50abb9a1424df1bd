/*
 * Sets three fields on a sale-product-list fragment: a provider for its own view model, a
 * KaimonoSaleProductListContract routing object, and a provider for
 * KaimonoCartFabActivityViewModel. Each setter writes one field and reads none, so they work in
 * any order.
 */
package com.torvera.android.activities.kaimono.viper.saleproductlist;

import com.torvera.android.activities.navigation.kaimonocart.KaimonoCartFabActivityViewModel;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class KaimonoSaleProductListFragment_MembersInjector {
  public static void injectViewModelFactory(KaimonoSaleProductListFragment instance,
      ViewModelFactoryProvider<KaimonoSaleProductListViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouting(KaimonoSaleProductListFragment instance,
      KaimonoSaleProductListContract.Routing routing) {
    // Unlike the other two setters, this stores a routing object itself rather than a factory or
    // provider.
    instance.routing = routing;
  }

  public static void injectKaimonoCartFabActivityViewModelFactory(
      KaimonoSaleProductListFragment instance,
      ViewModelFactoryProvider<KaimonoCartFabActivityViewModel> kaimonoCartFabActivityViewModelFactory) {
    instance.kaimonoCartFabActivityViewModelFactory = kaimonoCartFabActivityViewModelFactory;
  }
}
