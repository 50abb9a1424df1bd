/*
 * Keeps a provider of the paging contract so that the paired implementation can ask it for a
 * paging object whenever a view model is built.
 */
package com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos;

import javax.inject.Provider;

public final class UserAcceptedTsukureposViewModel_Factory {
  public final Provider<UserAcceptedTsukureposContract.Paging> pagingProvider;

  public UserAcceptedTsukureposViewModel_Factory(
      Provider<UserAcceptedTsukureposContract.Paging> pagingProvider) {
    this.pagingProvider = pagingProvider;
  }
}
