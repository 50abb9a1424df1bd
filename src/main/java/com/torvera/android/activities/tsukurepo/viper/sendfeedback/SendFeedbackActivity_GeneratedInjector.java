/*
 * Hilt_SendFeedbackActivity casts its generated component to this to inject itself.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedback;

public interface SendFeedbackActivity_GeneratedInjector {
  void injectSendFeedbackActivity(SendFeedbackActivity sendFeedbackActivity);
}
