/*
 * Static setters copy two ViewModelFactoryProvider values into a KaimonoFeatureListFragment, one
 * typed for KaimonoFeatureListViewModel and one for KaimonoCartFabActivityViewModel. The generic
 * type argument keeps each provider out of the other's field. Each call simply overwrites its
 * field, including with null.
 */
package com.torvera.android.activities.kaimono.viper.featurelist;

import com.torvera.android.activities.navigation.kaimonocart.KaimonoCartFabActivityViewModel;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class KaimonoFeatureListFragment_MembersInjector {
  public static void injectViewModelFactory(KaimonoFeatureListFragment instance,
      ViewModelFactoryProvider<KaimonoFeatureListViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectKaimonoCartFabActivityViewModelFactory(
      KaimonoFeatureListFragment instance,
      ViewModelFactoryProvider<KaimonoCartFabActivityViewModel> kaimonoCartFabActivityViewModelFactory) {
    instance.kaimonoCartFabActivityViewModelFactory = kaimonoCartFabActivityViewModelFactory;
  }
}
