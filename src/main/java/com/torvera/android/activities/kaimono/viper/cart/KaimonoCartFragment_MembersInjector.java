/*
 * Static setters copy two factory providers into a KaimonoCartFragment's fields, one for
 * KaimonoCartViewModel and one for KaimonoCartFabActivityViewModel. Each setter writes a separate
 * field, so they can run in any order. Neither checks its argument, so null is stored as given.
 */
package com.torvera.android.activities.kaimono.viper.cart;

import com.torvera.android.activities.navigation.kaimonocart.KaimonoCartFabActivityViewModel;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class KaimonoCartFragment_MembersInjector {
  public static void injectViewModelFactory(KaimonoCartFragment instance,
      ViewModelFactoryProvider<KaimonoCartViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectKaimonoCartFabActivityViewModelFactory(KaimonoCartFragment instance,
      ViewModelFactoryProvider<KaimonoCartFabActivityViewModel> kaimonoCartFabActivityViewModelFactory) {
    instance.kaimonoCartFabActivityViewModelFactory = kaimonoCartFabActivityViewModelFactory;
  }
}
