/*
 * Declares the single injection entry point for a FeedbackListFragment instance.
 */
package com.torvera.android.activities.viper.feedbacklist;

public interface FeedbackListFragment_GeneratedInjector {
  void injectFeedbackListFragment(FeedbackListFragment feedbackListFragment);
}
