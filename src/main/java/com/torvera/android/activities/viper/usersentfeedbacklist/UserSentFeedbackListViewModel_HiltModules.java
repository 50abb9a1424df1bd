/*
 * Contains only KeyModule, whose provide always returns true; the private constructor prevents any
 * instance of the outer class.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist;

public final class UserSentFeedbackListViewModel_HiltModules {
  private UserSentFeedbackListViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
