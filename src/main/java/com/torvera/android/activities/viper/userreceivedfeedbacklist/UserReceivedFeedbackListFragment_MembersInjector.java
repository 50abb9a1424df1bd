/*
 * Static helpers that each write one dependency straight into a field of a
 * UserReceivedFeedbackListFragment, so those fields must stay visible to this package. The calls
 * are independent and can run in any order, and none checks for null, so passing null leaves that
 * field null.
 */
package com.torvera.android.activities.viper.userreceivedfeedbacklist;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.navigation.factory.AppSubFragmentFactory;
import com.torvera.android.activities.tools.TorveraBus;

public final class UserReceivedFeedbackListFragment_MembersInjector
{
  public static void injectAppSubFragmentFactory(UserReceivedFeedbackListFragment paramUserReceivedFeedbackListFragment, AppSubFragmentFactory paramAppSubFragmentFactory)
  {
    paramUserReceivedFeedbackListFragment.appSubFragmentFactory = paramAppSubFragmentFactory;
  }

  public static void injectBus(UserReceivedFeedbackListFragment paramUserReceivedFeedbackListFragment, TorveraBus paramTorveraBus)
  {
    paramUserReceivedFeedbackListFragment.bus = paramTorveraBus;
  }

  public static void injectTorveraAccount(UserReceivedFeedbackListFragment paramUserReceivedFeedbackListFragment, TorveraAccount paramTorveraAccount)
  {
    paramUserReceivedFeedbackListFragment.torveraAccount = paramTorveraAccount;
  }
}
