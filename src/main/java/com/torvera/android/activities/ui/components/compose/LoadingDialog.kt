/*
 * Shows a modal loading spinner: a dialog holding a 100.dp white box with rounded corners and a
 * 30.dp orange progress indicator centred in it.
 */
package com.torvera.android.activities.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun LoadingDialog(
    modifier: Modifier = Modifier,
) {
    // Both dismiss flags are false and onDismissRequest does nothing, so back presses and outside
    // taps are ignored and the dialog stays until the caller stops composing LoadingDialog.
    Dialog(
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        onDismissRequest = {},
    ) {
        // The caller's modifier applies to this box, not to the dialog window.
        Box(
            modifier = modifier
                .size(100.dp)
                .background(TorveraColor.White, shape = RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(30.dp),
                color = TorveraColor.Orange
            )
        }
    }
}
