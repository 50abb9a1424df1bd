/*
 * Renders the third page of the walkthrough with Jetpack Compose. It logs that the page was shown,
 * then picks one of two layouts from the page type. The public function receives all three click
 * callbacks but hands each layout only the ones it uses. Both layouts repeat the same header
 * image, headline and subtext. They differ in the captions and buttons below.
 */
package com.torvera.android.activities.viper.walkthrough202204

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.puree.daifuku.logs.category.WalkthroughLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.compose.TorveraNoFrameButton
import com.torvera.android.activities.ui.compose.TorveraPrimaryButton
import com.torvera.android.activities.ui.compose.TorveraTextStyle
import com.torvera.android.activities.ui.compose.center
import com.torvera.android.activities.ui.compose.extraBold
import com.torvera.android.activities.ui.compose.gray
import com.torvera.android.activities.ui.compose.lightGray
import com.torvera.android.activities.ui.compose.orange

/**
 * Chooses the layout for the given page type; onClickStartButton is only reached in the completed
 * case, and the two register callbacks only in the retry case.
 */
@Composable
fun WalkthroughThirdPage(
    pageType: Walkthrough202204Contract.WalkthroughPage.ThirdPage.PageType,
    onClickRegisterResidenceAreaButton: () -> Unit,
    onClickRegisterLaterResidenceAreaButton: () -> Unit,
    onClickStartButton: () -> Unit
) {
    // Keyed on Unit, so the log is sent once when this composable enters composition and is not
    // re-sent on recomposition or when pageType changes; leaving and re-entering composition sends
    // it again.
    LaunchedEffect(key1 = Unit, block = {
        send(WalkthroughLog.showWalkthroughPage(2))
    })

    // Any page type other than the two handled here falls to the else branch and draws nothing,
    // though the log above has already been sent.
    when (pageType) {
        Walkthrough202204Contract.WalkthroughPage.ThirdPage.PageType.ResidenceAreaSettingCompleted -> {
            ResidenceAreaSettingCompletedUserContent(onClickStartButton = onClickStartButton)
        }
        Walkthrough202204Contract.WalkthroughPage.ThirdPage.PageType.RetryToGetResidenceArea -> {
            ResidenceAreaSettingNotCompleteUserContent(
                onClickRegisterResidenceAreaButton = onClickRegisterResidenceAreaButton,
                onClickRegisterLaterResidenceAreaButton = onClickRegisterLaterResidenceAreaButton,
            )
        }
        else -> {}
    }
}

/**
 * Layout for a user whose residence area is set: header, headline, subtext, one caption, and a
 * single start button.
 */
@Composable
private fun ResidenceAreaSettingCompletedUserContent(
    onClickStartButton: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 42.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes accessibility services skip the image; FillWidth scales
        // it to the full width and lets the height follow the aspect ratio.
        Image(
            modifier = Modifier.fillMaxWidth(1f),
            painter = painterResource(id = com.torvera.android.activities.legacy.R.drawable.walkthrough_3),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )

        Column(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The chained style helpers build the base style, and copy then replaces only the font
            // size with 24sp, leaving the other attributes intact.
            Text(
                text = stringResource(id = R.string.walkthrough_3_main_text),
                style = TorveraTextStyle.default.extraBold().orange().center().copy(
                    fontSize = 24.sp
                )
            )
            Text(
                text = stringResource(id = R.string.walkthrough_3_sub_text),
                style = TorveraTextStyle.large.gray().center()
            )
            Text(
                text = stringResource(id = R.string.walkthrough_3_caption_1),
                style = TorveraTextStyle.small.lightGray().center()
            )
        }

        // This group is separate from the text group above, so the two are stacked directly with
        // no 12dp gap between them.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp
                ),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TorveraPrimaryButton(
                modifier = Modifier
                    .height(46.dp)
                    .width(250.dp),
                onClick = onClickStartButton,
                text = stringResource(id = R.string.walkthrough_3_start_button),
            )
            // Reserves 46dp under the button, plus the 12dp arrangement gap, so the button sits
            // above some empty space instead of on the bottom padding.
            Spacer(modifier = Modifier.size(46.dp))
        }
    }
}

/**
 * Layout for a user whose residence area could not be obtained: the same header and texts, two
 * captions, a register button and a register-later button.
 */
@Composable
private fun ResidenceAreaSettingNotCompleteUserContent(
    onClickRegisterResidenceAreaButton: () -> Unit,
    onClickRegisterLaterResidenceAreaButton: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 42.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            modifier = Modifier.fillMaxWidth(1f),
            painter = painterResource(id = com.torvera.android.activities.legacy.R.drawable.walkthrough_3),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )

        Column(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = R.string.walkthrough_3_main_text),
                style = TorveraTextStyle.default.extraBold().orange().center().copy(
                    fontSize = 24.sp
                )
            )
            Text(
                text = stringResource(id = R.string.walkthrough_3_sub_text),
                style = TorveraTextStyle.large.gray().center()
            )
        }

        Column(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                ),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both captions are spans of one Text, so only one 12dp arrangement gap follows them.
            // Centering is set here through textAlign because toSpanStyle keeps only
            // character-level attributes and drops the paragraph alignment from center().
            Text(
                text = buildAnnotatedString {
                    withStyle(style = TorveraTextStyle.small.lightGray().center().toSpanStyle()) {
                        append(stringResource(id = R.string.walkthrough_3_caption_1))
                    }
                    // Puts the second caption on its own line inside the same Text; each caption
                    // keeps its own size, small for the first and extraSmall for the second.
                    append("\n")
                    withStyle(style = TorveraTextStyle.extraSmall.lightGray().center().toSpanStyle()) {
                        append(stringResource(id = R.string.walkthrough_3_caption_2))
                    }
                },
                textAlign = TextAlign.Center,
            )

            // Hands the tap to onClickRegisterResidenceAreaButton; retrying or navigating is left
            // to the caller.
            TorveraPrimaryButton(
                modifier = Modifier
                    .height(46.dp)
                    .width(250.dp),
                onClick = onClickRegisterResidenceAreaButton,
                text = stringResource(id = R.string.walkthrough_3_register_button),
            )

            // Borderless button that lets the user defer registration through
            // onClickRegisterLaterResidenceAreaButton; it uses the same 250 by 46dp size as the
            // primary button so both line up.
            TorveraNoFrameButton(
                modifier = Modifier
                    .height(46.dp)
                    .width(250.dp),
                onClick = onClickRegisterLaterResidenceAreaButton,
                text = stringResource(id = R.string.walkthrough_3_register_later_button),
            )
        }
    }
}
