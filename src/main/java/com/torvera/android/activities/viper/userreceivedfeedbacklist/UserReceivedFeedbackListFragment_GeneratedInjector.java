/*
 * Declares one method for injecting dependencies into a given UserReceivedFeedbackListFragment.
 */
package com.torvera.android.activities.viper.userreceivedfeedbacklist;

public abstract interface UserReceivedFeedbackListFragment_GeneratedInjector
{
  public abstract void injectUserReceivedFeedbackListFragment(UserReceivedFeedbackListFragment paramUserReceivedFeedbackListFragment);
}
