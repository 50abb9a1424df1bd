/*
 * Declares one method that injects dependencies into a VisitedHistoryFragment instance.
 */
package com.torvera.android.activities.viper.visitedhistory;

public interface VisitedHistoryFragment_GeneratedInjector {
  void injectVisitedHistoryFragment(VisitedHistoryFragment visitedHistoryFragment);
}
