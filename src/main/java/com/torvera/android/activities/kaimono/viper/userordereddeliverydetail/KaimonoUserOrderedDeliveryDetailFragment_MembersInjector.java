/*
 * A single static setter stores a KaimonoUserOrderedDeliveryDetailViewModel.Factory in the
 * fragment's field as given, without a null check.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail;

public final class KaimonoUserOrderedDeliveryDetailFragment_MembersInjector {
  public static void injectViewModelFactory(KaimonoUserOrderedDeliveryDetailFragment instance,
      KaimonoUserOrderedDeliveryDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
