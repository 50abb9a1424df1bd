/*
 * Closes the submit confirmation dialog by clearing the shared flag that TapSendCommentAction sets
 * to true.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedbackreply

import androidx.compose.runtime.MutableState

internal class DismissSubmittingConfirmationAction(
    private val shouldSubmittingConfirmationDialogDisplayed: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        shouldSubmittingConfirmationDialogDisplayed.value = false
    }
}
