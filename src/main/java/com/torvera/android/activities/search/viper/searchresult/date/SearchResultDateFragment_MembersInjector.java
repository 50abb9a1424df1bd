/*
 * Sets six package-visible fields of SearchResultDateFragment, with one static method per field:
 * account, presenter, ViewModel factory, image factory, server settings and the grace-period use
 * case. Each method is a single assignment, with no null check or ordering rule.
 */
package com.torvera.android.activities.search.viper.searchresult.date;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.settings.ServerSettings;
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase;

public final class SearchResultDateFragment_MembersInjector {
  public static void injectTorveraAccount(SearchResultDateFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectPresenter(SearchResultDateFragment instance,
      SearchResultDateContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the factory itself; no ViewModel is built here.
   */
  public static void injectViewModelFactory(SearchResultDateFragment instance,
      SearchResultDateViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Likewise stores only the TofuImage factory, with no image created.
   */
  public static void injectTofuImageFactory(SearchResultDateFragment instance,
      TofuImage.Factory tofuImageFactory) {
    instance.tofuImageFactory = tofuImageFactory;
  }

  public static void injectServerSettings(SearchResultDateFragment instance,
      ServerSettings serverSettings) {
    instance.serverSettings = serverSettings;
  }

  /**
   * Stores the use case without starting or observing anything.
   */
  public static void injectGracePeriodStatusObserverUseCase(SearchResultDateFragment instance,
      GracePeriodStatusObserverUseCase gracePeriodStatusObserverUseCase) {
    instance.gracePeriodStatusObserverUseCase = gracePeriodStatusObserverUseCase;
  }
}
