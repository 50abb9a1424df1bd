/*
 * Embeds the view-based ErrorView in Compose at full size, showing the reason and screen name and
 * routing reload taps to the callback.
 */
package com.torvera.android.activities.kaimono.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.torvera.android.activities.ui.widget.ErrorView

@Composable
fun ErrorContent(
    reason: String,
    screenName: String,
    onClickReloadButton: () -> Unit
) {
    val modifier = Modifier.fillMaxSize()
    AndroidView(
        factory = { context ->
            ErrorView(context, null).apply {
                // These values are applied only in factory, which runs once when the view is
                // created, not on later recompositions.
                show(reason, screenName)
                setReloadableListener(onClickReloadButton)
            }
        },
        modifier = modifier
    )
}
