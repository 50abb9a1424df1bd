/*
 * Holds a nested KeyModule whose static provide method always returns true; the private
 * constructor blocks instances.
 */
package com.torvera.android.activities.search.viper.sagasucontents.container;

public final class SagasuContentsContainerViewModel_HiltModules {
  private SagasuContentsContainerViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
