/*
 * Static helpers that each write one injected dependency straight into a
 * UserAcceptedTsukureposFragment field. They set the presenter, the account and the view model
 * factory. The fields are assigned directly, so they must be visible to this package and be
 * non-final.
 */
package com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos;

import com.torvera.android.activities.account.TorveraAccount;

public final class UserAcceptedTsukureposFragment_MembersInjector {
  /**
   * Overwrites any presenter already set; no null check is made, so a null argument clears the
   * field.
   */
  public static void injectPresenter(UserAcceptedTsukureposFragment instance,
      UserAcceptedTsukureposContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTorveraAccount(UserAcceptedTsukureposFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }

  public static void injectViewModelFactory(UserAcceptedTsukureposFragment instance,
      UserAcceptedTsukureposViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
