/*
 * Static setters that write the account, the registration dialog factory, the image factory, the
 * presenter and the view model factory into a FeedbackListFragment. Each one is a plain field
 * assignment with no null check, so the fields must be reachable from this package and a repeat
 * call replaces the earlier value.
 */
package com.torvera.android.activities.viper.feedbacklist;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.network.tofu.TofuImage;
import com.torvera.android.activities.navigation.RegistrationDialogFactory;

public final class FeedbackListFragment_MembersInjector {
  public static void injectTorveraAccount(FeedbackListFragment fragment,
      TorveraAccount torveraAccount) {
    fragment.torveraAccount = torveraAccount;
  }

  public static void injectRegistrationDialogFactory(FeedbackListFragment fragment,
      RegistrationDialogFactory registrationDialogFactory) {
    fragment.registrationDialogFactory = registrationDialogFactory;
  }

  public static void injectTofuImageFactory(FeedbackListFragment fragment,
      TofuImage.Factory tofuImageFactory) {
    fragment.tofuImageFactory = tofuImageFactory;
  }

  public static void injectPresenter(FeedbackListFragment fragment,
      FeedbackListContract.Presenter presenter) {
    fragment.presenter = presenter;
  }

  public static void injectViewModelFactory(FeedbackListFragment fragment,
      FeedbackListViewModel.Factory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }
}
