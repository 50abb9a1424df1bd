/*
 * Only stores the paging provider, which FeedbackListViewModel_Factory_Impl reads each time it
 * creates a feedback list view model.
 */
package com.torvera.android.activities.viper.feedbacklist;

import javax.inject.Provider;

public final class FeedbackListViewModel_Factory {
  public final Provider<FeedbackListContract.Paging> pagingProvider;

  public FeedbackListViewModel_Factory(Provider<FeedbackListContract.Paging> pagingProvider) {
    this.pagingProvider = pagingProvider;
  }
}
