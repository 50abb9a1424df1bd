/*
 * Draws a rounded stats card as a column: the type's icon on top, then a title row with an
 * optional info button, then the count with the type's unit. Every visual choice (background,
 * icon, icon tint, label and unit strings) is read from the passed NoseruTopTabStatsCardType. The
 * guide callback both triggers and controls whether the info button exists. The count label
 * switches to a smaller font for very large counts so it keeps within its fixed-height single
 * line.
 */
package com.torvera.android.activities.noseru.viper.noserutop.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.extraDarkGray
import com.torvera.android.activities.ui.components.compose.gray

/**
 * Clip comes before background so the fill follows the 8 dp rounded shape, and padding comes after
 * background so the 16 dp inset sits inside the coloured area.
 */
@Suppress("LongMethod")
@Composable
fun NoseruTopTabStatsCardWithGuide(
    type: NoseruTopTabStatsCardType,
    count: Int,
    onTapGuideIcon: (() -> Unit)?,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier
        .clip(RoundedCornerShape(8.dp))
        .background(color = type.backgroundColor)
        .padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(4.dp),
) {
    NoseruTopTabStatsCardIcon(type = type)

    Row(
        modifier = Modifier.height(24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NoseruTopTabStatsCardTitle(type = type)

        // With a null callback no button is composed at all, so the title row holds only the
        // label.
        onTapGuideIcon
            ?.let {
                IconButton(
                    onClick = it,
                    modifier = Modifier.size(32.dp),
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = null,
                    )
                }
            }
    }

    NoseruTopTabStatsCardCountLabel(type = type, count = count)
}

/**
 * The label string serves as the icon's content description, so the icon is announced with the
 * same text the title shows.
 */
@Composable
private fun NoseruTopTabStatsCardIcon(type: NoseruTopTabStatsCardType) = Icon(
    modifier = Modifier.size(24.dp),
    painter = painterResource(id = type.icon),
    contentDescription = stringResource(id = type.labelResource),
    tint = type.iconColor,
)

@Composable
private fun NoseruTopTabStatsCardTitle(type: NoseruTopTabStatsCardType) = Text(
    text = stringResource(id = type.labelResource),
    style = TorveraTextStyle.small.gray(),
)

@Composable
private fun NoseruTopTabStatsCardCountLabel(
    type: NoseruTopTabStatsCardType,
    count: Int,
) = Text(
    text = buildAnnotatedString {
        // The number and the unit are built as separate spans in one Text, so they share a
        // baseline and the single-line limit while each keeps its own style.
        withStyle(
            style = SpanStyle(
                color = TorveraColor.extraDarkGray,
                // Size is given in dp and converted with the current density, so it keeps to the
                // 30 dp line at any font scale
                fontSize = with(LocalDensity.current) {
                    // Counts from 10,000,000 up use 20 dp instead of 26 dp, for example 9,999,999
                    // stays at 26 while 12,345,678 drops to 20, so the longer grouped number still
                    // fits.
                    when {
                        count >= 10_000_000 -> 20
                        else -> 26
                    }.dp.toSp()
                },
                fontWeight = FontWeight.ExtraBold,
            ),
        ) {
            // The "%,d" format inserts locale grouping separators, so 1234567 shows as 1,234,567
            // in an English locale.
            append("%,d".format(count))
        }
        withStyle(
            style = TorveraTextStyle.small.extraDarkGray().toSpanStyle(),
        ) {
            // The space keeps the unit apart from the number, and the unit takes the small style
            // so it reads as secondary.
            append(" ")
            append(stringResource(id = type.unitResource))
        }
    },
    modifier = Modifier.height(30.dp),
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
)
