/*
 * Shows a product's quantity guide as full-width, extra-small black text, inset 16dp horizontally
 * and 4dp vertically.
 */
package com.torvera.android.activities.kaimono.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black

@Composable
internal fun ProductVolumeRow(quantityGuide: String) {
    // No maxLines is set, so a long guide wraps onto as many lines as it needs.
    Text(
        text = quantityGuide,
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(
                horizontal = 16.dp,
                vertical = 4.dp,
            ),
        style = TorveraTextStyle.extraSmall.black(),
    )
}
