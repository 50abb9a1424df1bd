package com.torvera.android.activities.visitedhistory.viper;

public final class VisitedHistoryViewModel_HiltModules$KeyModule {
  /**
   * Always returns true and takes no input, so it has no failing path.
   */
  public static boolean provide() {
    return true;
  }
}
