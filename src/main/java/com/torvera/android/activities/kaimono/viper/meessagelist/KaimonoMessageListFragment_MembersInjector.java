/*
 * Stores the given provider of KaimonoMessageListViewModel factories in the fragment's
 * viewModelFactory field, overwriting any earlier value.
 */
package com.torvera.android.activities.kaimono.viper.meessagelist;

import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class KaimonoMessageListFragment_MembersInjector {
  public static void injectViewModelFactory(KaimonoMessageListFragment instance,
      ViewModelFactoryProvider<KaimonoMessageListViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
