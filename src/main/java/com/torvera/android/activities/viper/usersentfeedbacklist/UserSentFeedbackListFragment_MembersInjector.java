/*
 * Static setters, each writing one dependency straight into a UserSentFeedbackListFragment field;
 * they can run in any order because neither reads the other's field.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist;

import com.torvera.android.activities.account.TorveraAccount;

public final class UserSentFeedbackListFragment_MembersInjector {
  public static void injectTorveraAccount(UserSentFeedbackListFragment instance,
      TorveraAccount torveraAccount) {
    // Plain assignment with no null check, so a null account is stored as given.
    instance.torveraAccount = torveraAccount;
  }

  public static void injectRouting(UserSentFeedbackListFragment instance, UserSentFeedbackListContract.Routing routing) {
    instance.routing = routing;
  }
}
