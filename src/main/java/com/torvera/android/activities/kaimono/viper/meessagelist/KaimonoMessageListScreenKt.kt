/*
 * Renders a support-message list screen in Jetpack Compose, driven by a state flow from the view
 * model. The public screen collects that state and picks a view: a classic progress view while
 * loading, a classic error view on failure, or the list content when idle. The list content shows
 * a centered empty message when there are no messages. Each row shows the creation date and a
 * one-line title, gives unchecked messages a different background, and sends the message id to the
 * view model's detail-page callback when tapped.
 */
package com.torvera.android.activities.kaimono.viper.meessagelist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.kaimono.KaimonoContract.MessageStatus
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.utils.KaimonoDateTimeFormatter
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.components.compose.widthInMaxUiWidth
import com.torvera.android.activities.ui.widget.ErrorView
import com.torvera.android.activities.ui.widget.FlyingPanProgressView
import com.torvera.android.activities.ui.widget.ScreenState

@Composable
private fun EmptySurface() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(id = R.string.message_list_empty),
            style = TorveraTextStyle.default.darkGray(),
        )
    }
}

@Composable
fun KaimonoMessageListScreen(viewModel: KaimonoMessageListContract.ViewModel) {
    // collectAsState recomposes this screen on every new emission, so the branch below follows the
    // latest state.
    val screenState by viewModel.screenState.collectAsState()
    Surface(
        modifier = Modifier,
        color = MaterialTheme.colors.background
    ) {
        // Binding the state to s lets smart casts reach reason and content; any other state draws
        // nothing inside the surface.
        when (val s = screenState) {
            ScreenState.Loading -> {
                AndroidView(
                    factory = { context -> FlyingPanProgressView(context) },
                    modifier = Modifier.fillMaxSize(),
                )
            }

            is ScreenState.Error -> {
                // AndroidView runs factory when the view is first created, so the binding below
                // uses the Error state seen at that moment.
                AndroidView(
                    factory = { context ->
                        ErrorView(context, null)
                            .also {
                                // s.reason is a string resource id, resolved here with the view's
                                // context.
                                ErrorView.bind(s, it, context.getString(s.reason))
                            }
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            }

            is ScreenState.Idle -> {
                // The method reference passes the tapped message's Long id straight to the view
                // model.
                KaimonoMessageListScreenContent(
                    supportMessages = s.content.supportMessages,
                    onClickMessage = viewModel::onMessageDetailPageRequested
                )
            }

            else -> Unit
        }
    }
}

@Composable
private fun KaimonoMessageListScreenContent(
    supportMessages: List<KaimonoMessageListContract.SupportMessage>,
    onClickMessage: (Long) -> Unit) {
    // An empty list shows the centered placeholder instead of an empty LazyColumn.
    if (supportMessages.isEmpty()) {
        EmptySurface()
    } else {
        LazyColumn {
            items(supportMessages) { supportMessage ->
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // The outer TopCenter box centers this inner box horizontally within the full
                    // row width.
                    Box(modifier = Modifier.widthInMaxUiWidth()) {
                        MessageItem(supportMessage, onClickMessage)
                        Divider()
                    }
                }
            }
            // A trailing spacer sized by the navigation bar insets keeps the last row from ending
            // under the system navigation bar.
            item {
                Spacer(modifier = Modifier.navigationBarsPadding())
            }
        }
    }
}

@Composable
private fun MessageItem(supportMessage: KaimonoMessageListContract.SupportMessage, onClick: (Long) -> Unit) {
    // Only the Unchecked status gets the fixed ARGB colour; every other status uses white.
    val backgroundColor =
        if (supportMessage.status is MessageStatus.Unchecked) Color(
            0xFFFFF4EA
        ) else TorveraColor.white
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .clickable { onClick(supportMessage.id) }
            .padding(16.dp)
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = supportMessage.createdAt.format(KaimonoDateTimeFormatter.dateTimeAndDayOfWeek),
                style = TorveraTextStyle.extraSmall.darkGray()
            )
            // maxLines = 1 keeps each row to a single line of title text.
            Text(text = supportMessage.title, style = TorveraTextStyle.default.black(), maxLines = 1)
        }
        // A null contentDescription marks the arrow as decorative for accessibility services.
        Icon(
            painter = painterResource(id = R.drawable.torvera_symbols_24dp_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = TorveraColor.gray
        )
    }
}
