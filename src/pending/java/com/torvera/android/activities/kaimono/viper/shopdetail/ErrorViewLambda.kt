/*
 * Builds an error view for a given context and binds the screen's error state and its reason text
 * to it.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail

import android.content.Context
import com.torvera.android.activities.ui.widget.ErrorView
import com.torvera.android.activities.ui.widget.ScreenState
import errorstate.ErrorStateBinder

private class ErrorViewLambda(private val screenState: ScreenState) : (Context) -> ErrorView {
    override fun invoke(context: Context) =
        ErrorView(context, null).also { errorView ->
            // Only created while the screen is in its error state
            val error = screenState as ScreenState.Error
            // The reason is resolved as a string resource against the context passed in.
            ErrorStateBinder.bind(
                error,
                errorView,
                context.getString(error.reason)
            )
        }
}
