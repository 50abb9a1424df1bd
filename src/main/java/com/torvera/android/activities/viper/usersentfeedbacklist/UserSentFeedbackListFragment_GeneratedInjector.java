/*
 * Declares the callback a dependency component uses to fill a UserSentFeedbackListFragment's
 * fields.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist;

public interface UserSentFeedbackListFragment_GeneratedInjector {
  void injectUserSentFeedbackListFragment(UserSentFeedbackListFragment userSentFeedbackListFragment);
}
