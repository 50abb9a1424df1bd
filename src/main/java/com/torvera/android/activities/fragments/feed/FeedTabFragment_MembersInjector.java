package com.torvera.android.activities.fragments.feed;

import com.torvera.android.activities.account.TorveraAccount;

public final class FeedTabFragment_MembersInjector {
  /**
   * Assigns the field directly, so torveraAccount must stay visible within this package.
   */
  public static void injectTorveraAccount(FeedTabFragment instance, TorveraAccount torveraAccount) {
    instance.torveraAccount = torveraAccount;
  }
}
