/*
 * Embeds the view-based FlyingPanProgressView in Compose, filling all available space.
 */
package com.torvera.android.activities.kaimono.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.ui.widget.FlyingPanProgressView

@Composable
fun LoadingContent() {
    val modifier = Modifier.fillMaxSize()
    // No update block is needed, because no inputs can change after the factory creates the view.
    AndroidView(
        factory = { context ->
            FlyingPanProgressView(context)
        },
        modifier = modifier
    )
}
