/*
 * Handles the close button. Every tap is logged with the feedback id and its version first. Then
 * the action either opens a discard prompt or leaves the screen.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply

import androidx.compose.runtime.MutableState
import com.torvera.android.activities.puree.daifuku.logs.category.TsukurepoReplyCommentLog
import com.torvera.android.activities.puree.daifuku.logs.send

/**
 * Logs the close tap, then asks for confirmation if a reply has been typed, or leaves the screen otherwise.
 */
internal class TapCloseAction(
    private val viewModel: SendFeedbackReplyContract.ViewModel,
    private val routing: SendFeedbackReplyContract.Routing,
    private val replyCandidate: MutableState<String>,
    private val shouldDiscardingConfirmationDialogDisplayed: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        send(
            TsukurepoReplyCommentLog.tapClose(
                viewModel.feedback.id.value,
                viewModel.feedback.id.tsukurepoVersion
            )
        )
        // Any non-empty text counts, even whitespace: " " has length 1 and opens the discard
        // dialog, while "" finishes the screen at once.
        if (replyCandidate.value.length > 0) {
            shouldDiscardingConfirmationDialogDisplayed.value = true
        } else {
            routing.finish()
        }
    }
}
