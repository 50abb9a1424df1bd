/*
 * Builds a full-width white header with a centered title, a down-arrow close icon at the top
 * start, and a divider below. The outer Box stacks the title box and the icon box in the same
 * 12dp-padded area, so the icon overlaps the title's row rather than pushing the title aside.
 */
package com.torvera.android.activities.kaimono.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.ui.components.compose.TorveraColor
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.center

@Composable
fun ModalNavigationHeader(
    title: String,
    onClickCloseButton: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(TorveraColor.white, RectangleShape)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
        ) {
            // The 30dp horizontal padding keeps the title clear of the 24dp icon, leaving a 6dp
            // gap on the start side. The same padding on the end side keeps the text centered
            // across the full width.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = title,
                    style = TorveraTextStyle.default.black().center()
                )
            }
            // This Box takes the outer Box's default top-start alignment and is drawn after the
            // title box, so it sits on top.
            Box {
                val closeButtonSize = 24.dp
                Icon(
                    painter = painterResource(R.drawable.torvera_symbols_24dp_arrow_down),
                    contentDescription = null,
                    modifier = Modifier
                        .size(closeButtonSize)
                        .clickable(
                            onClick = { onClickCloseButton() }
                        ),
                    tint = TorveraColor.extraLightGray
                )
            }
        }
        Divider()
    }
}
