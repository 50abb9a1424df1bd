/*
 * Hook through which the generated component fills a DailyAccessRankingContainerFragment's
 * injected fields.
 */
package com.torvera.android.activities.fragments;

public interface DailyAccessRankingContainerFragment_GeneratedInjector {
  void injectDailyAccessRankingContainerFragment(
      DailyAccessRankingContainerFragment dailyAccessRankingContainerFragment);
}
