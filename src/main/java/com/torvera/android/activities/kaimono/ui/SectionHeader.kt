/*
 * Renders a section title as full-width bold black text, starting from the app's default text
 * style, with 14dp horizontal and 16dp vertical padding.
 */
package com.torvera.android.activities.kaimono.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black
import com.torvera.android.activities.ui.components.compose.bold

@Composable
fun SectionHeader(
    title: String,
) {
    // The padding sits in this fixed modifier, so callers cannot change or drop it.
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 16.dp),
        style = TorveraTextStyle.default
            .bold()
            .black(),
    )
}
