package com.torvera.android.activities.search.viper.sagasucontents.container;

public final class SagasuContentsContainerViewModel_HiltModules$KeyModule {
  /**
   * Always returns true and reads no state.
   */
  public static boolean provide() {
    return true;
  }
}
