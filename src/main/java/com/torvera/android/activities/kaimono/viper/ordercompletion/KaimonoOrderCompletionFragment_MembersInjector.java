/*
 * Hands an order-completion fragment its view-model factory provider.
 */
package com.torvera.android.activities.kaimono.viper.ordercompletion;

import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class KaimonoOrderCompletionFragment_MembersInjector {
  public static void injectViewModelFactory(KaimonoOrderCompletionFragment instance,
      ViewModelFactoryProvider<KaimonoOrderCompletionViewModel> viewModelFactory) {
    // Direct assignment needs a non-private field in this package, and a null provider is stored
    // unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
