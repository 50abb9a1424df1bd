/*
 * Starts a reply submission: it turns the submit button flag off at once, then launches
 * SubmitReplyCoroutine in the given scope. Only that coroutine's failure path turns the flag back
 * on.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SubmitAction(
    private val coroutineScope: CoroutineScope,
    private val submitButtonEnabled: MutableState<Boolean>,
    private val viewModel: SendFeedbackReplyContract.ViewModel,
    private val replyCandidate: MutableState<String>,
    private val routing: SendFeedbackReplyContract.Routing,
    private val context: Context,
    private val shouldSubmittingConfirmationDialogDisplayed: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The flag is cleared before the launch, so a button bound to it cannot start a second
        // request while the first is still running.
        submitButtonEnabled.value = false
        coroutineScope.launch(
            block = SubmitReplyCoroutine(
                viewModel,
                replyCandidate,
                routing,
                context,
                submitButtonEnabled,
                shouldSubmittingConfirmationDialogDisplayed
            )
        )
    }
}
