/*
 * Puts an order-detail view-model factory into the fragment by writing its field, which must stay
 * non-private.
 */
package com.torvera.android.activities.kaimono.viper.orderdetail;

public final class KaimonoOrderDetailFragment_MembersInjector {
  public static void injectViewModelFactory(KaimonoOrderDetailFragment instance,
      KaimonoOrderDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
