/*
 * Builds FeedbackListViewModel instances by pairing a recipe id given at call time with a paging
 * object taken from the delegate's provider.
 */
package com.torvera.android.activities.viper.feedbacklist;

public final class FeedbackListViewModel_Factory_Impl implements FeedbackListViewModel.Factory {
  public final FeedbackListViewModel_Factory delegateFactory;

  public FeedbackListViewModel_Factory_Impl(FeedbackListViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FeedbackListViewModel create(long recipeId) {
    // A paging object is requested for each view model, so every create call uses whatever the
    // provider returns at that moment.
    FeedbackListContract.Paging paging = delegateFactory.pagingProvider.get();
    return new FeedbackListViewModel(recipeId, paging);
  }
}
