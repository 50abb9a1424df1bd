/*
 * Stateless form: the caller owns the reply text, the enabled flag and the validation result. This
 * composable renders them and reports edits and send taps through its callbacks. The text field
 * shows only the reply passed in, so typed text appears once the caller stores what onReplyChange
 * delivers.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.navigation.entity.Feedback

/**
 * The reply form: the tsukurepo being answered (recipe, author, message), the reply field, the
 * characters that validation rejects, and the send button.
 */
@Composable
internal fun SendFeedbackReplyScreenContent(
    feedback: Feedback,
    reply: String,
    onReplyChange: (String) -> Unit,
    isSubmissionEnabled: Boolean,
    replyValidationResult: SendFeedbackReplyContract.ReplyValidationResult,
    onSubmitRequested: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(text = feedback.recipeName)
        Text(text = feedback.userName, color = TorveraColor.gray)
        Text(text = feedback.message)
        // Marked as an error for any Invalid result, independently of the characters message
        // below.
        OutlinedTextField(
            value = reply,
            onValueChange = onReplyChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.send_feedback_reply_hint)) },
            isError = replyValidationResult is SendFeedbackReplyContract.ReplyValidationResult.Invalid
        )
        // The smart cast exposes surrogatePairs. They are joined with single spaces into the
        // message's argument, so two found items a and b appear as "a b".
        if (replyValidationResult is SendFeedbackReplyContract.ReplyValidationResult.SurrogatePairsFound) {
            Text(
                text = stringResource(
                    R.string.send_feedback_reply_invalid_characters,
                    replyValidationResult.surrogatePairs.joinToString(" ")
                ),
                color = TorveraColor.noticeRed
            )
        }
        // enabled comes straight from the caller; this button does no validation of its own.
        Button(onClick = onSubmitRequested, enabled = isSubmissionEnabled, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.send_feedback_reply_submit))
        }
    }
}
