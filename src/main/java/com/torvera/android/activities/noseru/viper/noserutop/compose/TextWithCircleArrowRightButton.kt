/*
 * Draws a tappable column with a circled right-arrow icon above a short caption. The whole column,
 * icon and caption together, forms a single click target. The caller's modifier is applied first
 * and then extended with spacing, clipping and click handling.
 */
package com.torvera.android.activities.noseru.viper.noserutop.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.noseru.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.gray

@Composable
fun TextWithCircleArrowRightButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TorveraTextStyle.extraSmall.gray(),
) {
    // Modifier order matters here. The 16dp end padding comes before clip and clickable, so that
    // gap lies outside the clickable area. Clipping to a 6dp rounded rectangle before clickable
    // keeps the press ripple inside the rounded corners.
    Column(
        modifier = modifier
            .padding(end = 16.dp)
            .clip(RoundedCornerShape(6.dp))
            .clickable { onClick() },
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is fixed at 48dp. The border and white background are drawn as circles at that
        // size, and the inner 16dp padding shrinks the arrow's drawing area to 48 - 2×16 = 16dp.
        Icon(
            painter = painterResource(id = R.drawable.torvera_symbols_arrow_right_filled),
            null,
            modifier = Modifier
                .size(48.dp)
                .border(0.5.dp, TorveraColor.extraLightGray, CircleShape)
                .background(TorveraColor.white, CircleShape)
                .padding(16.dp),
            tint = TorveraColor.gray,
        )
        // The caption is placed 4dp below the icon and centred horizontally under it.
        Text(
            text,
            style = textStyle
        )
    }
}
