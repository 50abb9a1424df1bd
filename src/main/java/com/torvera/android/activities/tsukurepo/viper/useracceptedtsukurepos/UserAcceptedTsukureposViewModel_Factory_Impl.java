/*
 * Builds user accepted tsukurepos view models by pairing a caller-supplied user ID with a paging
 * object taken from the delegate factory's provider.
 */
package com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos;

public final class UserAcceptedTsukureposViewModel_Factory_Impl implements UserAcceptedTsukureposViewModel.Factory {
  public final UserAcceptedTsukureposViewModel_Factory delegateFactory;

  public UserAcceptedTsukureposViewModel_Factory_Impl(
      UserAcceptedTsukureposViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserAcceptedTsukureposViewModel create(long userId) {
    // The provider is asked on every create call, so each view model gets whatever instance the
    // provider returns at that moment.
    UserAcceptedTsukureposContract.Paging paging = delegateFactory.pagingProvider.get();
    return new UserAcceptedTsukureposViewModel(userId, paging);
  }
}
