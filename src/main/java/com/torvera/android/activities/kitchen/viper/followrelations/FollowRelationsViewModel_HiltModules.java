/*
 * Static holder that cannot be instantiated; KeyModule.provide() returns true on every call.
 */
package com.torvera.android.activities.kitchen.viper.followrelations;

public final class FollowRelationsViewModel_HiltModules {
  private FollowRelationsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
