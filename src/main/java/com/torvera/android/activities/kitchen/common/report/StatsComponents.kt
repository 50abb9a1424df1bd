/*
 * Renders a report stat card: a colored title, a tinted icon, a large total with a small suffix,
 * and an optional "+N" badge below. The three public composables differ only in which string,
 * drawable and citrus color they pass. All of them delegate to one private layout, so changes to
 * spacing, sizing or number formatting apply to every card at once. Numbers are grouped by the
 * device locale through a shared extension.
 */
package com.torvera.android.activities.kitchen.common.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.white
import java.text.NumberFormat

/**
 * Passes the total and the optional yesterday count through unchanged, fixing only the title,
 * suffix, icon and orange color; the other two cards follow the same pattern.
 */
@Composable
fun TsukurepoStat(
    totalTsukurepo: Long,
    yesterdayTsukurepo: Long?,
    modifier: Modifier = Modifier
) {
    StatNumberWithIcon(
        title = stringResource(id = R.string.kitchen_report_tsukurepo_stat_title),
        sum = totalTsukurepo,
        diff = yesterdayTsukurepo,
        suffix = stringResource(id = R.string.kitchen_report_tsukurepo_stat_suffix),
        iconPainter = painterResource(id = R.drawable.torvera_symbols_24dp_tsukurepo_filled),
        color = TorveraColor.Citrus.orange,
        modifier = modifier
    )
}

@Composable
fun BookmarkStat(
    totalClip: Long,
    yesterdayClip: Long?,
    modifier: Modifier = Modifier
) {
    StatNumberWithIcon(
        title = stringResource(id = R.string.kitchen_report_bookmark_stat_title),
        sum = totalClip,
        diff = yesterdayClip,
        suffix = stringResource(id = R.string.kitchen_report_clip_stat_suffix),
        iconPainter = painterResource(id = R.drawable.torvera_symbols_24dp_bookmark_outlined),
        color = TorveraColor.Citrus.mango,
        modifier = modifier
    )
}

@Composable
fun PrintStat(
    totalPrint: Long,
    yesterdayPrint: Long?,
    modifier: Modifier = Modifier
) {
    StatNumberWithIcon(
        title = stringResource(id = R.string.kitchen_report_print_stat_title),
        sum = totalPrint,
        diff = yesterdayPrint,
        suffix = stringResource(id = R.string.kitchen_report_print_stat_suffix),
        iconPainter = painterResource(id = R.drawable.torvera_symbols_24dp_copy_outlined),
        color = TorveraColor.Citrus.lightBerry,
        modifier = modifier
    )
}

/**
 * Lays out its children top to bottom, centered, 4dp apart; `color` tints the title, the icon and
 * the badge, but not the total.
 */
@Composable
private fun StatNumberWithIcon(
    title: String,
    sum: Long,
    diff: Long?,
    suffix: String,
    iconPainter: Painter,
    color: Color,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            style = TorveraTextStyle.small
                .bold()
                .merge(TextStyle(color = color))
        )
        Icon(
            painter = iconPainter,
            contentDescription = "",
            modifier = Modifier.size(30.dp),
            tint = color
        )

        // Number and suffix are spans of a single Text, so they stay on one line. With wrapping
        // off and one line allowed, a total too wide for the column is cut with an ellipsis
        // instead of pushing the suffix to a new line.
        Text(
            text = buildAnnotatedString {
                // Both spans merge this style, so the number and suffix always share a color: gray
                // when the total is exactly 0, extra dark gray for any other value.
                val baseStyle = if (sum == 0L) {
                    TextStyle(color = TorveraColor.gray)
                } else {
                    TextStyle(color = TorveraColor.extraDarkGray)
                }
                // The number gets the bold extraLarge style and the suffix the plain extraSmall
                // style; each merges `baseStyle` last, so its color overrides any color set in
                // those text styles.
                withStyle(
                    TorveraTextStyle.extraLarge
                        .bold()
                        .merge(baseStyle)
                        .toSpanStyle()
                ) {
                    append(sum.formatNumber())
                }

                withStyle(
                    TorveraTextStyle.extraSmall
                        .merge(baseStyle)
                        .toSpanStyle()
                ) {
                    append(suffix)
                }
            },
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )

        // A null diff leaves out the badge entirely, while 0 still shows "+0" on a
        // half-transparent background. For example, 1234 shows as "+1,234" at full color in a
        // US-English locale.
        diff?.also {
            val backgroundColor = if (it == 0L) color.copy(alpha = 0.5f) else color
            Text(
                text = "+${it.formatNumber()}",
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(20.dp))
                    .background(backgroundColor)
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                style = TorveraTextStyle.default.bold().white()
            )
        }
    }
}


/**
 * Uses the default locale's grouping at call time. For example, 1234567 becomes "1,234,567" in US
 * English and "1.234.567" in German.
 */
private fun Long.formatNumber(): String = NumberFormat.getNumberInstance().format(this)
