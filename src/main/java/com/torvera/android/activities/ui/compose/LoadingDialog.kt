/*
 * Shows a modal dialog with a centered circular progress spinner that the user cannot close. The
 * only way to remove it is for the caller to stop composing it.
 */
package com.torvera.android.activities.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun LoadingDialog() {
    // The empty onDismissRequest and both dismiss flags set to false mean that back presses and
    // taps outside the dialog are ignored.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Box {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
