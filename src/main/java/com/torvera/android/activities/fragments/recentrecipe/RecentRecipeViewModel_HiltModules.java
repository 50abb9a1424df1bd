/*
 * Groups KeyModule, whose provide always answers true; the private constructor bars instances.
 */
package com.torvera.android.activities.fragments.recentrecipe;

public final class RecentRecipeViewModel_HiltModules {
  private RecentRecipeViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
