package com.torvera.android.activities.visitedhistory.viper;

/**
 * Declares the component callback that fills a VisitedHistoryFragment's injected fields.
 */
public interface VisitedHistoryFragment_GeneratedInjector {
  void injectVisitedHistoryFragment(VisitedHistoryFragment visitedHistoryFragment);
}
