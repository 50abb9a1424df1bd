/*
 * Builds an ErrorView that shows an error state's reason text and screen name and uses the state's
 * reload action as its reload listener.
 */
package com.torvera.android.activities.noseru.viper.noserutop

import android.content.Context

import com.torvera.android.activities.ui.components.widgets.ErrorView
import com.torvera.android.activities.ui.components.widgets.ScreenState

internal class ErrorViewFactory(private val screenState: ScreenState<*>) : (Context) -> ErrorView {

    override operator fun invoke(context: Context) = ErrorView(context, null).also {
        // The state must be a ScreenState.Error or this cast throws.
        val error = screenState as ScreenState.Error
        it.show(context.getString(error.reason), error.screenName)
        it.reloadableListener = error.reloadAction
    }
}
