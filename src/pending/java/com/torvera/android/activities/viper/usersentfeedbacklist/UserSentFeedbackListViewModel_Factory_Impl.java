/*
 * Builds UserSentFeedbackListViewModel instances from a recipe id and a message given at call
 * time, together with a paging object taken from the delegate's provider.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist;

public final class UserSentFeedbackListViewModel_Factory_Impl implements UserSentFeedbackListViewModel.Factory {
  public final UserSentFeedbackListViewModel_Factory delegateFactory;

  public UserSentFeedbackListViewModel_Factory_Impl(UserSentFeedbackListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UserSentFeedbackListViewModel create(long myRecipeId, String myMessage) {
    // A paging object is requested for each view model and passed last, after the id and message,
    // so each create call gets whatever the provider returns then.
    UserSentFeedbackListContract.Paging paging = delegateFactory.pagingProvider.get();
    return new UserSentFeedbackListViewModel(myRecipeId, myMessage, paging);
  }
}
