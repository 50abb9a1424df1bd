/*
 * Builds the scrollable body of the reply screen from the view model's feedback and the shared
 * reply state, and hands text edits and the send tap to small action objects. Typing writes
 * straight into replyCandidate. The send tap only logs and raises the confirmation dialog flag, so
 * the reply is submitted from a different path.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.ui.components.compose.copy
import com.torvera.android.activities.ui.navigation.entity.Feedback

/**
 * Scaffold body of the reply screen.
 */
@Composable
internal fun ContentSlot(
    viewModel: SendFeedbackReplyContract.ViewModel,
    submissionCandidateButtonEnabled: Boolean,
    replyValidationResult: SendFeedbackReplyContract.ReplyValidationResult,
    replyCandidate: MutableState<String>,
    shouldSubmittingConfirmationDialogDisplayed: MutableState<Boolean>,
    contentPadding: PaddingValues
) {
    val feedback: Feedback = viewModel.feedback
    val reply: String = replyCandidate.value
    // With no keys, remember keeps one action for the whole life of this composable, so it keeps
    // writing to the replyCandidate state passed on the first composition.
    val localSetReplyCandidate: (String) -> Unit = remember {
        ReplyCandidateChangeAction(replyCandidate)
    }
    val isSubmissionEnabled: Boolean = submissionCandidateButtonEnabled
    // Keyed on viewModel, so a different view model gets a fresh action; the dialog flag captured
    // at that moment stays in use.
    val onSubmitRequested: () -> Unit = remember(viewModel) {
        TapSendCommentAction(viewModel, shouldSubmittingConfirmationDialogDisplayed)
    }
    SendFeedbackReplyScreenContent(
        feedback,
        reply,
        localSetReplyCandidate,
        isSubmissionEnabled,
        replyValidationResult,
        onSubmitRequested,
        Modifier
            .verticalScroll(rememberScrollState())
            .padding(contentPadding.copy(top = 16.dp, bottom = 16.dp))
    )
}
