package com.torvera.android.activities.viper.usersentfeedbacklist;

public final class UserSentFeedbackListViewModel_HiltModules$KeyModule {
  /**
   * Always returns true and takes no input, so it has no failing path.
   */
  public static boolean provide() {
    return true;
  }
}
