/*
 * A single static setter stores the fragment's view-model factory as given, without a null check.
 * Here the factory is a generic ViewModelFactoryProvider typed to the list view model, not a
 * nested Factory type.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverylist;

import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class KaimonoUserOrderedDeliveryListFragment_MembersInjector {
  public static void injectViewModelFactory(KaimonoUserOrderedDeliveryListFragment instance,
      ViewModelFactoryProvider<KaimonoUserOrderedDeliveryListViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
