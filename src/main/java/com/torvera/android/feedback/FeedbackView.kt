/*
 * Draws the feedback form from FeedbackViewModel's state and sends each user action back to it.
 * Kind chips call onKindSelected, the text field calls onMessageChanged, and Send calls
 * onSendClicked. The view model changes state, and the new state redraws the form. Back and
 * support taps go to the caller's callbacks and never reach the view model.
 */
package com.torvera.android.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torvera.android.openapi.data.ServiceFeedbackDTO

/** Back, the kind of feedback, its message, Send (once there is a message; the error when sending failed), and the way to support. */
@Composable
fun FeedbackView(viewModel: FeedbackViewModel, onBackClicked: () -> Unit, onSupportInfoClicked: () -> Unit, modifier: Modifier = Modifier) {
    // collectAsState turns the StateFlow into Compose state, so every new FeedbackViewState
    // recomposes the form.
    val state by viewModel.state.collectAsState()
    Surface(modifier = modifier) {
        Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            TextButton(onClick = onBackClicked) { Text(text = stringResource(R.string.feedback_back)) }
            Text(text = stringResource(R.string.feedback_title), style = MaterialTheme.typography.titleLarge)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // One chip is drawn per KIND_LABELS entry, in list order, and a chip is selected
                // when its kind equals state.kind. With the default FEEDBACK_ON_SERVICE, the first
                // chip starts selected.
                KIND_LABELS.forEach { (kind, label) ->
                    FilterChip(selected = state.kind == kind, onClick = { viewModel.onKindSelected(kind) }, label = { Text(text = stringResource(label)) })
                }
            }
            // Each keystroke goes through onMessageChanged, which also clears hasError.
            OutlinedTextField(
                value = state.message,
                onValueChange = viewModel::onMessageChanged,
                label = { Text(text = stringResource(R.string.feedback_message_hint)) },
                modifier = Modifier.fillMaxWidth(),
            )
            // The error text shows after a failed send and goes away on the next edit, because
            // onMessageChanged resets hasError.
            if (state.hasError) {
                Text(text = stringResource(R.string.feedback_send_error), color = MaterialTheme.colorScheme.error)
            }
            // This condition matches the early return in onSendClicked. A message of "   " is
            // blank, so the button stays disabled, and isSending keeps it disabled while a request
            // is running.
            Button(onClick = viewModel::onSendClicked, enabled = state.message.isNotBlank() && !state.isSending, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.feedback_send))
            }
            TextButton(onClick = onSupportInfoClicked) { Text(text = stringResource(R.string.feedback_support_info)) }
        }
    }
}

/**
 * Pairs each feedback kind with its label resource; this order is the order of the chips.
 */
private val KIND_LABELS = listOf(
    ServiceFeedbackDTO.Kind.FEEDBACK_ON_SERVICE to R.string.feedback_kind_service,
    ServiceFeedbackDTO.Kind.FEEDBACK_ON_CONTENT to R.string.feedback_kind_content,
    ServiceFeedbackDTO.Kind.BUG_REPORT to R.string.feedback_kind_bug,
)
