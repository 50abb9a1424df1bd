/*
 * Draws a full-width tappable banner row with a text label and a small right-arrow icon, in one of
 * two looks chosen by acceptableOrdersExists. RecentDeliveriesComponent picks the colors and text
 * style for the chosen look. RecentDeliveriesRow does the layout. Both paths pass the same
 * labelText and onTap, so only the styling and the surrounding dividers differ.
 */
package com.torvera.android.activities.kaimono.viper.top.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.viper.top.KaimonoTopContract
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.bold
import com.torvera.android.activities.ui.components.compose.white
import com.torvera.android.activities.ui.components.compose.black

@Composable
fun RecentDeliveriesComponent(
    recentDeliveriesBanner: KaimonoTopContract.RecentDeliveriesBanner,
    onTap: () -> Unit,
) {
    // When acceptable orders exist, the row is orange with bold white text and a white icon, and
    // has no dividers. Otherwise it is ivory with black text and a dark gray icon, framed by
    // dividers.
    if (recentDeliveriesBanner.acceptableOrdersExists) {
        RecentDeliveriesRow(
            backgroundColor = TorveraColor.orange,
            textStyle = TorveraTextStyle.default.bold().white(),
            iconColor = TorveraColor.white,
            labelText = recentDeliveriesBanner.labelText,
            onTap = onTap
        )
    } else {
        // Row framed by dividers above and below
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Divider()
            RecentDeliveriesRow(
                backgroundColor = TorveraColor.ivory,
                textStyle = TorveraTextStyle.default.black(),
                iconColor = TorveraColor.darkGray,
                labelText = recentDeliveriesBanner.labelText,
                onTap = onTap
            )
            Divider()
        }
    }
}

/**
 * The modifier order matters here: background and clickable come before padding. That way the
 * color and the tap target both cover the 16dp horizontal and 14dp vertical padding, not just the
 * content.
 */
@Composable
private fun RecentDeliveriesRow(
    backgroundColor: Color,
    textStyle: TextStyle,
    iconColor: Color,
    labelText: String,
    onTap: () -> Unit
) {
    Row(
        modifier = Modifier
            .background(color = backgroundColor, shape = RectangleShape)
            .clickable(onClick = { onTap() })
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label has no weight and the Row uses the default start arrangement. So the icon sits
        // directly after the text's end rather than at the row's right edge.
        Text(labelText, style = textStyle)
        // A null contentDescription keeps the icon out of accessibility output, so only the label
        // is announced for the row.
        Icon(
            painter = painterResource(id = R.drawable.torvera_symbols_24dp_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = iconColor
        )
    }
}
