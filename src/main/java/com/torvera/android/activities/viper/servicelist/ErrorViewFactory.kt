/*
 * Builds the full-screen error view for an Error screen state. It shows the state's message
 * resource as text, tags it with the state's screen name and wires its reload listener to the
 * state's reload action.
 */
package com.torvera.android.activities.viper.servicelist

import android.content.Context
import com.torvera.android.activities.ui.components.widgets.ErrorView
import com.torvera.android.activities.ui.components.widgets.ScreenState

internal class ErrorViewFactory(
    private val screenState: ScreenState<*>
) : (Context) -> ErrorView {

    override fun invoke(context: Context): ErrorView {
        // Callers must pass an Error state, because any other state makes this cast throw
        // ClassCastException when the view is created.
        val state = screenState as ScreenState.Error
        return ErrorView(context, null).apply {
            show(
                reason = context.getString(state.reason),
                screenName = state.screenName
            )
            reloadableListener = state.reloadAction
        }
    }
}
