/*
 * Single-method contract through which a UserWaitingFeedbackListFragment gets its dependencies
 * set.
 */
package com.torvera.android.activities.fragments;

public interface UserWaitingFeedbackListFragment_GeneratedInjector {
  void injectUserWaitingFeedbackListFragment(UserWaitingFeedbackListFragment userWaitingFeedbackListFragment);
}
