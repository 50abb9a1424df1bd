package com.torvera.android.activities.ui.components.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

/**
 * The app's Material theme for Compose screens: orange as the primary colour on white surfaces.
 */
@Composable
fun TorveraComposeTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colors = lightColors(
            primary = TorveraColor.orange,
            secondary = TorveraColor.orange,
            surface = TorveraColor.white,
            background = TorveraColor.white,
        ),
        content = content
    )
}
