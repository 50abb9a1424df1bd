/*
 * Static setters fill three fields of a KaimonoProductSearchResultsFragment: the view model
 * factory, the Routing from its contract, and a provider for KaimonoCartFabActivityViewModel. Each
 * writes only its own field, so callers can invoke them in any order.
 */
package com.torvera.android.activities.kaimono.viper.kaimonoproductsearchresults;

import com.torvera.android.activities.navigation.kaimonocart.KaimonoCartFabActivityViewModel;
import com.torvera.android.activities.ui.components.tools.ViewModelFactoryProvider;

public final class KaimonoProductSearchResultsFragment_MembersInjector {
  public static void injectViewModelFactory(KaimonoProductSearchResultsFragment instance,
      KaimonoProductSearchResultsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Routing is typed by KaimonoProductSearchResultsContract, so a Routing from another contract
   * will not compile here.
   */
  public static void injectRouting(KaimonoProductSearchResultsFragment instance,
      KaimonoProductSearchResultsContract.Routing routing) {
    instance.routing = routing;
  }

  public static void injectKaimonoCartFabActivityViewModelFactory(
      KaimonoProductSearchResultsFragment instance,
      ViewModelFactoryProvider<KaimonoCartFabActivityViewModel> kaimonoCartFabActivityViewModelFactory) {
    instance.kaimonoCartFabActivityViewModelFactory = kaimonoCartFabActivityViewModelFactory;
  }
}
