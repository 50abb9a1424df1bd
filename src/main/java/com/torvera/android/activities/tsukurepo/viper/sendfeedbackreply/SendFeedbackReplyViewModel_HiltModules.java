/*
 * Holds a KeyModule whose provide method always returns true; the outer class cannot be
 * instantiated.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply;

public final class SendFeedbackReplyViewModel_HiltModules {
  private SendFeedbackReplyViewModel_HiltModules() {
  }

  public static final class KeyModule {
      public static boolean provide() {
          return true;
      }
  }
}
