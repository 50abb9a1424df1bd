/*
 * Draws the force-update screen from the view model's screen state. Idle state shows the Compose
 * content, Loading hosts a loading animation View, and Error hosts an ErrorView through
 * AndroidView. The Play Store button opens the given link and logs the tap with contentId. The
 * underlined service-status link at the bottom routes to the service status screen.
 * ForceUpdateScreenContent centres the icon, texts and button in the space left above that link.
 */
package com.torvera.android.activities.forceupdate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.puree.daifuku.logs.category.ForceUpdateLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraComposeTheme
import com.torvera.android.activities.ui.components.compose.TorveraTertiaryIvoryButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.widgets.ScreenState

@Composable
fun ForceUpdateScreen(
    contentId: String,
    playStoreLink: String,
    viewModel: ForceUpdateContract.ViewModel,
    routing: ForceUpdateContract.Routing,
) {
    TorveraComposeTheme {
        // Delegating to collectAsState recomposes this block on every new value the StateFlow
        // emits.
        val state by viewModel.screenContent.collectAsState()

        Surface(
            modifier = Modifier,
            color = MaterialTheme.colors.background,
        ) {
            // Binding to a local val allows smart casts, which the delegated state property cannot
            // get; the Error branch still passes the uncast state along.
            when (val content = state) {
                is ScreenState.Idle ->
                    ForceUpdateScreenContent(
                        title = content.content.title,
                        description = content.content.description,
                        openPlayStoreButtonTitle = content.content.openPlayStoreButtonTitle,
                        onOpenPlayStoreButtonClick = {
                            routing.navigateLink(playStoreLink)
                            send(ForceUpdateLog.tapOpenPlayStore(contentId))
                        },
                        onServiceStatusLinkClick = {
                            routing.navigateServiceStatus()
                        },
                    )

                // Loading is matched by equality, not by type, and reuses the one shared factory
                // object.
                ScreenState.Loading ->
                    AndroidView(
                        factory = LoadingViewFactory,
                        modifier = Modifier.fillMaxSize(),
                    )

                is ScreenState.Error ->
                    AndroidView(
                        factory = remember(state) { ErrorViewFactory(state) },
                        modifier = Modifier.fillMaxSize(),
                    )

                else -> Unit
            }
        }
    }
}

@Composable
internal fun ForceUpdateScreenContent(
    title: String,
    description: String,
    openPlayStoreButtonTitle: String,
    onOpenPlayStoreButtonClick: () -> Unit,
    onServiceStatusLinkClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this column all the height not used by the link and bottom spacer. It
        // stays vertically centred there while the link is pinned to the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            // vertical centered Force Update Content
            verticalArrangement = Arrangement.Center,
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Icon(
                painter = painterResource(R.drawable.torvera_symbols_caution_filled),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp),
                tint = TorveraColor.DarkGray,
            )

            Spacer(modifier = Modifier.height(28.dp))
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                style = TorveraTextStyle.default.bold(),
                color = TorveraColor.DarkGray,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = description,
                modifier = Modifier.fillMaxWidth(),
                style = TorveraTextStyle.small,
                color = TorveraColor.DarkGray,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(32.dp))
            // The 50dp horizontal padding is added on top of the column's 30dp, so the button is
            // narrower than the texts.
            TorveraTertiaryIvoryButton(
                text = openPlayStoreButtonTitle,
                modifier = Modifier
                    .padding(horizontal = 50.dp),
                onClick = onOpenPlayStoreButtonClick,
                contentPadding = PaddingValues(12.dp),
            )
            Spacer(modifier = Modifier.height(32.dp))
        }
        // The link sits outside the weighted column, 38dp above the screen bottom.
        TextButton(
            onClick = onServiceStatusLinkClick,
            content = { ForceUpdateText() },
        )
        Spacer(modifier = Modifier.height(38.dp))
    }
}

@Composable
private fun ForceUpdateText() {
    // The underline and colour span covers the whole link text.
    val content = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = TorveraColor.DarkGray,
                textDecoration = TextDecoration.Underline,
            ),
        ) {
            // stringResource can be called here because buildAnnotatedString and withStyle are
            // inline, so this call still runs in the composable.
            append(stringResource(R.string.force_update_service_status_link))
        }
    }
    // The span supplies the colour, so the style only sets the text metrics.
    Text(
        text = content,
        style = TorveraTextStyle.default,
    )
}
