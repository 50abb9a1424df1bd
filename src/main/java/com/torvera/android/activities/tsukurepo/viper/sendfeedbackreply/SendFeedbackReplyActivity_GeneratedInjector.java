/*
 * Declares the single method a generated component calls to inject a SendFeedbackReplyActivity.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply;

public interface SendFeedbackReplyActivity_GeneratedInjector {
    void injectSendFeedbackReplyActivity(SendFeedbackReplyActivity sendFeedbackReplyActivity);
}
