/*
 * Closes the discard-confirmation dialog by setting the shared Compose state flag to false when
 * invoked as a function.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply

import androidx.compose.runtime.MutableState

internal class DismissDiscardingConfirmationDialog(
    private val shouldDiscardingConfirmationDialogDisplayed: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        shouldDiscardingConfirmationDialogDisplayed.value = false
    }
}
