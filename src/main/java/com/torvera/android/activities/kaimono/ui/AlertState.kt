/*
 * Describes which alert to present: none, one built from a PantryException, or a custom alert
 * whose title and message are resolved from a Context only when it is shown.
 */
package com.torvera.android.activities.kaimono.ui

import android.content.Context
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.network.garage.PantryException

sealed class AlertState {
    object Empty : AlertState()

    data class ResponseError(val pantryException: PantryException) : AlertState()

    data class CustomAlert(
        val title: (Context) -> String,
        val message: (Context) -> String,
        val confirmButtonTitle: Int? = R.string.alert_provider_default_confirm_button_title,
        val dismissButtonTitle: Int? = null,
        val onClickConfirmButton: (() -> Unit)? = null,
        val onClickDismissButton: (() -> Unit)? = null
    ) : AlertState() {
        /**
         * Lets callers pass string resource IDs instead. Each ID is wrapped in a lambda that calls
         * getString on the Context supplied when the lambda runs, so no Context is needed at
         * construction.
         */
        constructor(
            title: Int,
            message: Int,
            confirmButtonTitle: Int? = R.string.alert_provider_default_confirm_button_title,
            dismissButtonTitle: Int? = null,
            onClickConfirmButton: (() -> Unit)? = null,
            onClickDismissButton: (() -> Unit)? = null,
        ) : this({ context ->
            context.getString(title)
        }, { context ->
            context.getString(message)
        }, confirmButtonTitle, dismissButtonTitle, onClickConfirmButton, onClickDismissButton)
    }
}
