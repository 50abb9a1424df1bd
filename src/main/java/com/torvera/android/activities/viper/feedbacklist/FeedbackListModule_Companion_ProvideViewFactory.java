/*
 * Static provider of the feedback list's View that delegates to FeedbackListModule.Companion; a
 * null result fails in the Dagger precondition check instead of being returned.
 */
package com.torvera.android.activities.viper.feedbacklist;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;
public final class FeedbackListModule_Companion_ProvideViewFactory {
  /**
   * Returns the companion's view after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static FeedbackListContract.View provideView(Fragment fragment) {
    FeedbackListContract.View view = FeedbackListModule.Companion.provideView(fragment);
    Preconditions.checkNotNullFromProvides(view);
    return view;
  }
}
