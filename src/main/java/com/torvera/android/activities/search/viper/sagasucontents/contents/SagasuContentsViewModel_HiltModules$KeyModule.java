package com.torvera.android.activities.search.viper.sagasucontents.contents;

public final class SagasuContentsViewModel_HiltModules$KeyModule {
  /**
   * Always returns true and reads no state.
   */
  public static boolean provide() {
    return true;
  }
}
