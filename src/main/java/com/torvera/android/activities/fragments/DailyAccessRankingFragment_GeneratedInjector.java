/*
 * Interface whose single method takes a DailyAccessRankingFragment instance for member injection.
 */
package com.torvera.android.activities.fragments;

public interface DailyAccessRankingFragment_GeneratedInjector {
  void injectDailyAccessRankingFragment(DailyAccessRankingFragment dailyAccessRankingFragment);
}
