/*
 * Declares one method that injects dependencies into a given ReceivedTsukureposListFragment
 * instance.
 */
package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist;

public interface ReceivedTsukureposListFragment_GeneratedInjector {
  void injectReceivedTsukureposListFragment(ReceivedTsukureposListFragment receivedTsukureposListFragment);
}
