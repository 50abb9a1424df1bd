/*
 * Factory that builds a new ErrorView for each Context and binds the held screen state to it, with
 * the error's reason resolved through Context.getString.
 */
package com.torvera.android.activities.kaimono.viper.cart

import android.content.Context
import com.torvera.android.activities.ui.widget.ErrorView
import com.torvera.android.activities.ui.widget.ScreenState
import errorview.ErrorViewBinder

internal class ErrorViewCreator(
    private val screenState: ScreenState
) : (Context) -> ErrorView by { context ->
    ErrorView(context, null).apply {
        // The cast runs on every invocation, not at construction, so screenState must be
        // ScreenState.Error by then or a ClassCastException is thrown.
        val error = screenState as ScreenState.Error
        ErrorViewBinder.bind(
            error,
            this,
            context.getString(error.reason)
        )
    }
}
