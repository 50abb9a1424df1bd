/*
 * Builds a centred one-line header from a prefix string resource, a bold total count and a suffix
 * string resource. All three pieces go into one annotated string inside one Text. This lets the
 * count use a larger, bold style while the surrounding words share the large text style.
 */
package com.torvera.android.activities.noseru.viper.noserutop.compose

import androidx.annotation.StringRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.extraDarkGray

@Composable
fun NoseruTopTabStatsHeaderTotalCountMessage(
    @StringRes headerTitlePrefixRes: Int,
    @StringRes headerTitleSuffixRes: Int,
    totalPV: Int,
    modifier: Modifier = Modifier
) {
    // The textAlign passed here centres the whole annotated string, because the span styles below
    // carry only character-level styling.
    Text(
        text = buildAnnotatedString {
            // toSpanStyle keeps only the character attributes of the large text style, such as
            // colour and size. Paragraph settings are dropped, so alignment comes from the Text
            // call.
            withStyle(TorveraTextStyle.large.extraDarkGray().toSpanStyle()) {
                append(stringResource(id = headerTitlePrefixRes))
                // The separating space sits inside the prefix span, so it takes the prefix's size
                // and not the 30sp count size.
                append(" ")
            }
            withStyle(
                SpanStyle(
                    color = TorveraColor.extraDarkGray,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Bold
                )
            ) {
                // The "%,d" format adds grouping separators from the default locale. For example,
                // 1234567 becomes "1,234,567" under a US locale, and 0 stays "0".
                append(String.format("%,d", totalPV))
            }
            withStyle(TorveraTextStyle.large.extraDarkGray().toSpanStyle()) {
                append(" ")
                append(stringResource(id = headerTitleSuffixRes))
            }
        },
        modifier = modifier,
        textAlign = TextAlign.Center
    )
}
