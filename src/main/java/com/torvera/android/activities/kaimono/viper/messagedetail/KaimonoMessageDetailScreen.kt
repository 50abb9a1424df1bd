/*
 * Shows one support message from the view model's screen state: a progress view while loading, a
 * bound error view on error, and for the idle state a scrolling list with the message's date and
 * body. The body text is scanned for web and torvera links, which are styled and tagged by kind. A
 * tap on a link goes back to the view model's onExternalBrowserRequested, with a flag telling the
 * two kinds apart. Data moves one way, from the collected screenState into the composables, and
 * taps are the only path back to the view model.
 */
package com.torvera.android.activities.kaimono.viper.messagedetail

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.kaimono.utils.KaimonoDateTimeFormatter
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.compose.ReadablePaddingConstraints
import com.torvera.android.activities.ui.components.compose.darkGray
import com.torvera.android.activities.ui.components.compose.linkTextColor
import com.torvera.android.activities.ui.components.compose.underline
import com.torvera.android.activities.ui.widget.ErrorView
import com.torvera.android.activities.ui.widget.FlyingPanProgressView
import com.torvera.android.activities.ui.widget.ScreenState

@Composable
fun KaimonoMessageDetailScreen(
    viewModel: KaimonoMessageDetailContract.ViewModel,
) {
    // Each new value the view model emits recomposes this function, so the branch below follows
    // the latest state.
    val state = viewModel.screenState.collectAsState()
    Surface(
        color = MaterialTheme.colors.background,
    ) {
        // Binding the state to a local lets the Error and Idle branches read their own fields; any
        // other state draws only the empty background surface.
        when (val screenState = state.value) {
            ScreenState.Loading -> {
                // The progress widget is a classic view, so it is wrapped in AndroidView and
                // stretched over the whole screen.
                AndroidView(
                    factory = { context -> FlyingPanProgressView(context) },
                    modifier = Modifier.fillMaxSize(),
                )
            }
            is ScreenState.Error -> {
                AndroidView(
                    factory = { context ->
                        ErrorView(context, null).apply {
                            // Binding happens inside the factory, which runs when the view is
                            // created; the reason is a string resource id resolved with the view's
                            // context.
                            ErrorView.bind(screenState, this, context.getString(screenState.reason))
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            }
            is ScreenState.Idle -> {
                // The view model's handler is passed as a method reference, so its (String,
                // Boolean) signature must match onClickUrl.
                KaimonoMessageDetailScreenContent(
                    message = screenState.content.supportMessage,
                    onClickUrl = viewModel::onExternalBrowserRequested
                )
            }
            else -> Unit
        }
    }
}

@Composable
private fun KaimonoMessageDetailScreenContent(
    message: KaimonoMessageDetailContract.SupportMessage,
    onClickUrl: (String, Boolean) -> Unit,
) {
    // The padding supplied here goes to the list's contentPadding, so the content is inset while
    // the ivory background still fills the screen.
    ReadablePaddingConstraints { contentPadding ->
        LazyColumn(
            modifier = Modifier
                .background(TorveraColor.ivory)
                .fillMaxSize(),
            contentPadding = contentPadding,
        ) {
            // The section and its divider share one item, so they always scroll as one unit.
            item {
                MessageDetailSection(
                    message = message,
                    onClickUrl = onClickUrl,
                )
                Divider()
            }
            item {
                // Adds a 16dp trailing gap below the divider at the end of the list.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

@Composable
private fun MessageDetailSection(
    message: KaimonoMessageDetailContract.SupportMessage,
    onClickUrl: (String, Boolean) -> Unit,
) {
    // The message sits on a white block over the ivory list, with 8dp between the date line and
    // the body.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(TorveraColor.white)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            text = message.created.format(KaimonoDateTimeFormatter.dateTimeAndDayOfWeek),
            style = TorveraTextStyle.extraSmall.darkGray()
        )
        MessageStyledText(
            content = message.content,
            onClickUrl = onClickUrl,
        )
    }
}

@Composable
private fun MessageStyledText(
    content: String,
    onClickUrl: (String, Boolean) -> Unit,
) {
    // Walks the link matches from left to right, adding the plain text between them and then each
    // link as a styled, tagged span.
    val annotated = buildAnnotatedString {
        // Matches http, https and torvera links, each running up to the next whitespace; every
        // other part of the content stays plain text.
        val matchResults = Regex("(https?://[^\\s\\t\\n]+)|(torvera://[^\\s\\t\\n]+)").findAll(content)
        // Start index of the content that has not been appended yet.
        var lastPosition = 0
        matchResults.forEach { matchResult ->
            append(content.substring(lastPosition until matchResult.range.first))
            // The regex only matches text beginning with torvera, http or https, so one of the two
            // branches below always applies.
            val scheme = Uri.parse(matchResult.value).scheme
            when (scheme) {
                "torvera" -> {
                    // The annotation stays open until pop(), so its range covers exactly the link
                    // text appended inside withStyle.
                    pushStringAnnotation(
                        tag = Scheme.TORVERA.name,
                        annotation = matchResult.value
                    )
                    withStyle(TorveraTextStyle.default.linkTextColor().underline().toSpanStyle()) {
                        append(matchResult.value)
                    }
                }
                "http", "https" -> {
                    pushStringAnnotation(
                        tag = Scheme.WEB.name,
                        annotation = matchResult.value
                    )
                    withStyle(TorveraTextStyle.default.linkTextColor().underline().toSpanStyle()) {
                        append(matchResult.value)
                    }
                }
            }
            // Every match starts with http, https or torvera, so one branch above has always
            // pushed an annotation for this pop to close.
            pop()
            lastPosition = matchResult.range.last + 1
        }
        // Append the text after the last link, or the whole content when there is no link
        if (matchResults.any()) {
            // Taking the substring from lastPosition to lastIndex gives an empty string when the
            // last link ends the content, e.g. 15..14.
            append(content.substring(lastPosition..content.lastIndex))
        } else {
            append(content)
        }
    }
    // Wrapping the text in a selection container lets the user select the message while links
    // still react to taps.
    SelectionContainer {
        // A tap looks up the annotations covering that offset. Web links are passed with true and
        // torvera links with false, so the handler can tell the two kinds apart.
        ClickableText(
            text = annotated,
            onClick = { offset ->
                annotated.getStringAnnotations(Scheme.WEB.name, offset, offset)
                    .forEach { span ->
                        onClickUrl(span.item, true)
                    }
                annotated.getStringAnnotations(Scheme.TORVERA.name, offset, offset)
                    .forEach { span ->
                        onClickUrl(span.item, false)
                    }
            }
        )
    }
}
