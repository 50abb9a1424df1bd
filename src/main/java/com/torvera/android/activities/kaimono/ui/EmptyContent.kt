/*
 * Centers one line of caller-supplied text in a full-width box, using the default black text
 * style.
 */
package com.torvera.android.activities.kaimono.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black

@Composable
fun EmptyContent(
    text: String
) {
    // Filling the width lets Alignment.Center center the text across the whole available width,
    // not just the text's own width.
    Box(
        modifier = Modifier.fillMaxWidth(1f),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = TorveraTextStyle.default.black()
        )
    }
}
