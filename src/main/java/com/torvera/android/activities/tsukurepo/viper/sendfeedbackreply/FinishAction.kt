/*
 * Wraps routing.finish() as a plain callback for event handlers.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply

internal class FinishAction(
    private val routing: SendFeedbackReplyContract.Routing
) : () -> Unit {
    override fun invoke() {
        routing.finish()
    }
}
