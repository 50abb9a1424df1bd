/*
 * Shows a notes string as small black text with 16 dp of padding on every side.
 */
package com.torvera.android.activities.kaimono.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torvera.android.activities.ui.components.compose.TorveraTextStyle
import com.torvera.android.activities.ui.components.compose.black

@Composable
fun NotesRow(
    notes: String
) {
    // The notes string is shown exactly as passed, so an empty string still takes up the padded
    // space.
    Text(
        modifier = Modifier.padding(16.dp),
        text = notes,
        style = TorveraTextStyle.small.black()
    )
}
