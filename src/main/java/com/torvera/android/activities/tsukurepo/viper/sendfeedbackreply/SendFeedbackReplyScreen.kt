/*
 * Keeps the screen's state in one place: the typed reply, the flag that gates submitting, and one
 * open flag for each confirmation dialog. These state holders are passed to TopAppBarContent,
 * ContentSlot and the dialog actions, which read and set them. The screen then recomposes from the
 * changed values.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply

import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.ui.components.compose.TorveraColor

/**
 * The reply screen: a top bar with the close button, the reply form, and the confirmations for
 * discarding a typed reply and for sending it. Submitting is allowed once the reply is not blank,
 * passes validation and no submission is running.
 */
@Composable
fun SendFeedbackReplyScreen(
    viewModel: SendFeedbackReplyContract.ViewModel,
    routing: SendFeedbackReplyContract.Routing
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // rememberSaveable keeps the typed reply across activity recreation. The other flags use plain
    // remember, so they reset there and an open dialog closes.
    val replyCandidate = rememberSaveable { mutableStateOf("") }
    // Passed to SubmitAction. While it is false, both the form's send button and the dialog's
    // confirm button are disabled.
    val submitButtonEnabled = remember { mutableStateOf(true) }
    val shouldDiscardingConfirmationDialogDisplayed = remember { mutableStateOf(false) }
    val shouldSubmittingConfirmationDialogDisplayed = remember { mutableStateOf(false) }
    // Recomputed on every recomposition, so the result always matches the current text.
    val replyValidationResult = viewModel.validateReply(replyCandidate.value)

    // Submitting is enabled only when all three hold: submitButtonEnabled is true, the reply is
    // not blank, and validation returns Valid. For example, a reply of three spaces is blank and
    // stays disabled whatever validation says.
    Scaffold(
        topBar = {
            TopAppBar(backgroundColor = TorveraColor.white) {
                // Receives the reply and the discard-dialog flag, the two values its close
                // handling can read or set.
                TopAppBarContent(viewModel, routing, replyCandidate, shouldDiscardingConfirmationDialogDisplayed) {
                    Icon(
                        painter = painterResource(R.drawable.torvera_symbols_24dp_close_outlined),
                        contentDescription = stringResource(R.string.close)
                    )
                }
            }
        }
    ) { contentPadding ->
        ContentSlot(
            viewModel,
            submitButtonEnabled.value && replyCandidate.value.isNotBlank() &&
                replyValidationResult == SendFeedbackReplyContract.ReplyValidationResult.Valid,
            replyValidationResult,
            replyCandidate,
            shouldSubmittingConfirmationDialogDisplayed,
            contentPadding
        )
    }

    // Composed after the Scaffold, so the dialog appears over it, and it is shown only while its
    // flag is true.
    if (shouldDiscardingConfirmationDialogDisplayed.value) {
        val dismiss = DismissDiscardingConfirmationDialog(shouldDiscardingConfirmationDialogDisplayed)
        // Confirm finishes through routing without sending. Cancel and a tap outside the dialog
        // both run the same dismiss action.
        AlertDialog(
            onDismissRequest = dismiss,
            text = { Text(stringResource(R.string.send_feedback_reply_discard_confirmation)) },
            confirmButton = {
                TextButton(onClick = FinishAction(routing)) { Text(stringResource(R.string.send_feedback_reply_discard)) }
            },
            dismissButton = {
                TextButton(onClick = dismiss) { Text(stringResource(R.string.cancel)) }
            }
        )
    }

    if (shouldSubmittingConfirmationDialogDisplayed.value) {
        val dismiss = DismissSubmittingConfirmationAction(shouldSubmittingConfirmationDialogDisplayed)
        // The confirm button follows submitButtonEnabled, the same flag that gates the form's send
        // button.
        AlertDialog(
            onDismissRequest = dismiss,
            text = { Text(stringResource(R.string.send_feedback_reply_submit_confirmation)) },
            confirmButton = {
                TextButton(
                    onClick = SubmitAction(
                        coroutineScope,
                        submitButtonEnabled,
                        viewModel,
                        replyCandidate,
                        routing,
                        context,
                        shouldSubmittingConfirmationDialogDisplayed
                    ),
                    enabled = submitButtonEnabled.value
                ) { Text(stringResource(R.string.send_feedback_reply_submit)) }
            },
            dismissButton = {
                TextButton(onClick = dismiss) { Text(stringResource(R.string.cancel)) }
            }
        )
    }
}
