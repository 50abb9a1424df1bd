/*
 * Gives an order-list fragment its view-model factory provider.
 */
package com.torvera.android.activities.kaimono.viper.orderlist;

import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class KaimonoOrderListFragment_MembersInjector {
  public static void injectViewModelFactory(KaimonoOrderListFragment instance,
      ViewModelFactoryProvider<KaimonoOrderListViewModel> viewModelFactory) {
    // Stores the argument as given; a later call overwrites the earlier provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
