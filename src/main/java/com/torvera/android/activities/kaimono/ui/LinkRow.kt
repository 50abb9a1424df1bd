/*
 * Draws a full-width tappable row with a text label followed by a small gray right-arrow icon,
 * both centered vertically. The LinkRowArrangement value decides whether they sit at the start or
 * are grouped at the end with spacing.
 */
package com.torvera.android.activities.kaimono.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black

@Composable
fun LinkRow(
    label: String,
    arrangement: LinkRowArrangement,
    onTap: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = { onTap() }
            )
            .padding(16.dp),
        horizontalArrangement = arrangement.arrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            style = TorveraTextStyle.small.black()
        )
        Icon(
            painter = painterResource(R.drawable.torvera_symbols_24dp_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = TorveraColor.gray
        )
    }
}
