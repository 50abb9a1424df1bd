/*
 * Runs one submission inside a coroutine. It suspends on viewModel.submitReply with the current
 * reply text, then branches on whether the returned Result is a failure.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply

import android.content.Context
import androidx.compose.runtime.MutableState
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.ui.components.tools.ToastUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Submits the reply; leaves the screen on success, otherwise re-enables submitting and shows an error.
 */
internal class SubmitReplyCoroutine(
    private val viewModel: SendFeedbackReplyContract.ViewModel,
    private val replyCandidate: MutableState<String>,
    private val routing: SendFeedbackReplyContract.Routing,
    private val context: Context,
    private val submitButtonEnabled: MutableState<Boolean>,
    private val shouldSubmittingConfirmationDialogDisplayed: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.submitReply(replyCandidate.value)
        // On failure both flags are reset, so the button works again and the confirmation dialog
        // closes. The user can then edit the reply and retry while the toast explains the error.
        if (result.isFailure) {
            submitButtonEnabled.value = true
            shouldSubmittingConfirmationDialogDisplayed.value = false
            ToastUtils.show(
                context,
                R.string.send_feedback_reply_error_while_submitting
            )
        } else {
            // On success the screen ends, passing the feedback id and the reply text back through
            // routing.
            routing.finishWithSentReply(
                viewModel.feedback.id,
                replyCandidate.value
            )
        }
    }
}
