package com.torvera.android.activities.fragments.recentrecipe;

public final class RecentRecipeViewModel_HiltModules$KeyModule {
  /**
   * Always returns true, whatever the runtime state.
   */
  public static boolean provide() {
    return true;
  }
}
