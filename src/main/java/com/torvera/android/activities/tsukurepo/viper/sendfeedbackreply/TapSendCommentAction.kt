/*
 * Handles the send tap. It logs the tap with the feedback id and version, then only raises the
 * submit confirmation flag; the submission itself is not started here.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply

import androidx.compose.runtime.MutableState
import com.torvera.android.activities.puree.daifuku.logs.category.TsukurepoReplyCommentLog
import com.torvera.android.activities.puree.daifuku.logs.send

internal class TapSendCommentAction(
    private val viewModel: SendFeedbackReplyContract.ViewModel,
    private val shouldSubmittingConfirmationDialogDisplayed: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        send(
            TsukurepoReplyCommentLog.tapSendComment(
                viewModel.feedback.id.value,
                viewModel.feedback.id.tsukurepoVersion
            )
        )
        // The flag is set after logging, so the tap is recorded even if the dialog is later
        // dismissed.
        shouldSubmittingConfirmationDialogDisplayed.value = true
    }
}
