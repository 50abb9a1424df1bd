/*
 * Draws a full-width hairline divider, 0.5 dp tall, in the extra_light_gray color resource.
 */
package com.torvera.android.activities.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.ui.R

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier) {
    // The width and height calls come after the caller's modifier, so padding passed in by the
    // caller applies before the divider is sized.
    Divider(
        modifier = modifier
            .fillMaxWidth()
            .height(0.5.dp),
        color = colorResource(id = R.color.extra_light_gray)
    )
}
