/*
 * Lays out the top bar row: a 40.dp close button wired to TapCloseAction, then the title text,
 * 8.dp apart and vertically centred. It receives replyCandidate and the discard dialog flag, so a
 * close tap can check whether text was typed and prompt before leaving.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torvera.android.activities.tsukurepo.R
import com.torvera.android.activities.ui.components.compose.TorveraColor

/**
 * Content of the top app bar: a close button followed by the screen title.
 */
@Composable
internal fun RowScope.TopAppBarContent(
    viewModel: SendFeedbackReplyContract.ViewModel,
    routing: SendFeedbackReplyContract.Routing,
    replyCandidate: MutableState<String>,
    shouldDiscardingConfirmationDialogDisplayed: MutableState<Boolean>,
    closeIcon: @Composable () -> Unit
) {
    // With 8.dp start padding and 8.dp spacing, the button starts at 8.dp and the title at 8 + 40
    // + 8 = 56.dp from the row's start.
    Row(
        modifier = Modifier.padding(start = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = TapCloseAction(viewModel, routing, replyCandidate, shouldDiscardingConfirmationDialogDisplayed),
            modifier = Modifier.size(40.dp),
            content = closeIcon
        )
        Text(
            text = stringResource(R.string.send_feedback_reply_supportactionbar_title),
            style = TextStyle(color = TorveraColor.black, fontSize = 16.sp)
        )
    }
}
