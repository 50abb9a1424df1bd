/*
 * Holds just KeyModule, whose provide returns true every time; the outer class cannot be
 * instantiated.
 */
package com.torvera.android.activities.visitedhistory.viper;

public final class VisitedHistoryViewModel_HiltModules {
  private VisitedHistoryViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
