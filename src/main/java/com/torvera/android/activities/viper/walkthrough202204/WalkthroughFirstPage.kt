/*
 * Renders the first walkthrough page as a centered column: a full-width image, a headline and
 * subtext, a sentence with two tappable links, a next button and a divider. The page logs that it
 * was shown when it enters composition. Taps are only passed to the caller's lambdas, so
 * navigation and opening the documents happen outside this file. The private notice composable
 * tags each link label with an annotation so that one ClickableText can send taps to two separate
 * callbacks.
 */
package com.torvera.android.activities.viper.walkthrough202204

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.puree.daifuku.logs.category.WalkthroughLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.compose.TorveraSecondaryButton
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.center
import com.torvera.android.activities.ui.components.compose.extraBold
import com.torvera.android.activities.ui.components.compose.gray
import com.torvera.android.activities.ui.components.compose.lightGray
import com.torvera.android.activities.ui.components.compose.orange
import com.torvera.android.activities.ui.components.compose.underline

/**
 * Builds one styled line in which each link label is wrapped in its own tagged annotation, so that
 * a tap offset can be mapped back to the link it hit.
 */
@Composable
private fun NoticeOfPrivacyPolicyAndTermsOfUse(onClickPrivacyPolicy: () -> Unit, onClickTermOfUse: () -> Unit) {
    val policyLabel = "プライバシーポリシー"
    val termsLabel = "利用規約"
    val stringAnnotation = buildAnnotatedString {
        // Only the tag is checked on click, although the label is also stored as the value. The
        // range covers exactly the appended label because pop() closes it right afterwards.
        pushStringAnnotation("privacy_policy", policyLabel)
        withStyle(TorveraTextStyle.small.lightGray().underline().toSpanStyle()) {
            append(policyLabel)
        }
        // Without this pop, the annotation would stretch over the separator and the following
        // text, which would then also trigger the privacy callback.
        pop()
        // The separator and closing phrase share the link style without the underline, so only the
        // two labels look clickable.
        withStyle(TorveraTextStyle.small.lightGray().toSpanStyle()) {
            append("、")
        }
        pushStringAnnotation("terms_of_use", termsLabel)
        withStyle(TorveraTextStyle.small.lightGray().underline().toSpanStyle()) {
            append(termsLabel)
        }
        pop()
        withStyle(TorveraTextStyle.small.lightGray().toSpanStyle()) {
            append("に同意してはじめる")
        }
    }

    // Dispatches the click to whichever annotated link lies under the tapped offset
    ClickableText(text = stringAnnotation, onClick = { offset ->
        stringAnnotation.getStringAnnotations("privacy_policy", offset, offset).firstOrNull()?.let {
            // Both lookups run on every tap. The ranges don't overlap, so at most one callback
            // fires, and a tap on plain text fires none. For example, offset 0 lies inside the
            // first label, so only onClickPrivacyPolicy runs.
            onClickPrivacyPolicy()
        }
        stringAnnotation.getStringAnnotations("terms_of_use", offset, offset).firstOrNull()?.let {
            onClickTermOfUse()
        }
    })
}

@Composable
fun WalkthroughFirstPage(
    onClickPrivacyPolicy: () -> Unit,
    onClickTermOfUse: () -> Unit,
    onClickNextButton: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, this runs once each time the page enters composition, not on recomposition.
    // The page index 0 identifies it as the first page.
    LaunchedEffect(Unit) {
        WalkthroughLog.showWalkthroughPage(0).send()
    }

    // The padding comes after fillMaxSize, so the bottom 42dp is kept free inside the full-size
    // area and the content is centered in the space above it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = 42.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Crop fills the width and clips any overflow instead of letterboxing. The image is
        // decorative, so it has no content description.
        Image(
            painter = painterResource(id = R.drawable.walkthrough_1),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The copy overrides only the font size and keeps the bold, orange and centered
            // styling.
            Text(
                text = stringResource(id = R.string.walkthrough_1_main_text),
                style = TorveraTextStyle.default.extraBold().orange().center().copy(fontSize = 24.sp)
            )

            Text(
                text = stringResource(id = R.string.walkthrough_1_sub_text),
                style = TorveraTextStyle.large.gray().center()
            )
        }
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            NoticeOfPrivacyPolicyAndTermsOfUse(
                onClickPrivacyPolicy = onClickPrivacyPolicy,
                onClickTermOfUse = onClickTermOfUse
            )
            TorveraSecondaryButton(
                text = stringResource(id = R.string.walkthrough_1_button),
                modifier = Modifier
                    .height(46.dp)
                    .width(250.dp),
                onClick = onClickNextButton,
            )
            // As the last child of a column spaced by 12dp, it sits below the button with that gap
            // and takes 46dp of height.
            Divider(modifier = Modifier.height(46.dp))
        }
    }
}
