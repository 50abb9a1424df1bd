/*
 * Only stores the paging provider, which UserSentFeedbackListViewModel_Factory_Impl reads each
 * time it creates a view model.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist;

import javax.inject.Provider;

public final class UserSentFeedbackListViewModel_Factory {
  public final Provider<UserSentFeedbackListContract.Paging> pagingProvider;

  public UserSentFeedbackListViewModel_Factory(
      Provider<UserSentFeedbackListContract.Paging> pagingProvider) {
    this.pagingProvider = pagingProvider;
  }
}
