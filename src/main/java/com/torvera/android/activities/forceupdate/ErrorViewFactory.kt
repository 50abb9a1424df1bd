/*
 * Turns an error screen state into an ErrorView that shows its resolved reason string and screen
 * name, with its reload action attached.
 */
package com.torvera.android.activities.forceupdate

import android.content.Context
import com.torvera.android.activities.ui.components.widgets.ErrorView
import com.torvera.android.activities.ui.components.widgets.ScreenState

internal class ErrorViewFactory(private val screenState: ScreenState<*>) : (Context) -> ErrorView {
    override fun invoke(context: Context) =
        ErrorView(context, null).apply {
            // Throws if given any state other than Error.
            val errorState = screenState as ScreenState.Error
            show(context.getString(errorState.reason), errorState.screenName)
            reloadableListener = errorState.reloadAction
        }
}
