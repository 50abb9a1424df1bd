/*
 * Declares the single method Hilt uses to inject a ReplyFeedbackActivity.
 */
package com.torvera.android.activities.activities;

public interface ReplyFeedbackActivity_GeneratedInjector {
  void injectReplyFeedbackActivity(ReplyFeedbackActivity replyFeedbackActivity);
}
