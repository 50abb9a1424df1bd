/*
 * Static helper that stores the given Routing directly in the activity's routing field, with no
 * null check and no other side effect.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply;

public final class SendFeedbackReplyActivity_MembersInjector {
    public static void injectRouting(SendFeedbackReplyActivity sendFeedbackReplyActivity, SendFeedbackReplyContract.Routing sendFeedbackReplyContract$Routing) {
        sendFeedbackReplyActivity.routing = sendFeedbackReplyContract$Routing;
    }
}
