/*
 * Builds an ErrorView from a screen state that must be ScreenState.Error. The view shows the
 * state's reason string resource and screen name, and it reloads through the state's reloadAction.
 */
package com.torvera.android.activities.myfolder.viper.subfolderedit

import android.content.Context
import com.torvera.android.activities.ui.components.widgets.ErrorView
import com.torvera.android.activities.ui.components.widgets.ScreenState

internal class ErrorViewFactory(private val screenState: ScreenState<*>) : (Context) -> ErrorView {

    override fun invoke(context: Context): ErrorView {
        return ErrorView(context, null)
            .apply {
                // If any other kind of state is passed, this cast throws a ClassCastException.
                val errorScreenState = screenState as ScreenState.Error
                val message = context.getString(errorScreenState.reason)
                show(message, errorScreenState.screenName)
                reloadableListener = errorScreenState.reloadAction
            }
    }
}
