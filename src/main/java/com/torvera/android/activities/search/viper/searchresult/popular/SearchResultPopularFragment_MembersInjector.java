/*
 * Assigns five package-visible fields of SearchResultPopularFragment through static setters:
 * account, presenter, ViewModel factory, image factory and grace-period use case. There is no
 * server settings setter here. Each setter is a bare assignment with no checks.
 */
package com.torvera.android.activities.search.viper.searchresult.popular;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase;

public final class SearchResultPopularFragment_MembersInjector {
  public static void injectTorveraAccount(SearchResultPopularFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectPresenter(SearchResultPopularFragment instance,
      SearchResultPopularContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Hands over the factory only; building ViewModels is left to the fragment.
   */
  public static void injectViewModelFactory(SearchResultPopularFragment instance,
      SearchResultPopularViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTofuImageFactory(SearchResultPopularFragment instance,
      TofuImage.Factory tofuImageFactory) {
    instance.tofuImageFactory = tofuImageFactory;
  }

  /**
   * Stores the use case; nothing is observed at this point.
   */
  public static void injectGracePeriodStatusObserverUseCase(SearchResultPopularFragment instance,
      GracePeriodStatusObserverUseCase gracePeriodStatusObserverUseCase) {
    instance.gracePeriodStatusObserverUseCase = gracePeriodStatusObserverUseCase;
  }
}
