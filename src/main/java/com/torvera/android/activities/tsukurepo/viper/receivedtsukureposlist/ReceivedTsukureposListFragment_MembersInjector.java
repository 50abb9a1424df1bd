package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist;

import com.torvera.android.activities.account.TorveraAccount;

/**
 * Each static setter writes the field directly, so routing and torveraAccount must not be private.
 */
public final class ReceivedTsukureposListFragment_MembersInjector {
  public static void injectRouting(ReceivedTsukureposListFragment instance,
      ReceivedTsukureposListContract.Routing routing) {
    instance.routing = routing;
  }

  public static void injectTorveraAccount(ReceivedTsukureposListFragment instance,
      TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }
}
