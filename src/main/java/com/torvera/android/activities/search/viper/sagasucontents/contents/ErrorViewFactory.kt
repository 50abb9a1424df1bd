/*
 * Builds an ErrorView from an error screen state: it resolves the reason string resource, shows it
 * with the screen name and wires in the reload action.
 */
package com.torvera.android.activities.search.viper.sagasucontents.contents

import android.content.Context
import com.torvera.android.activities.ui.components.widgets.ErrorView
import com.torvera.android.activities.ui.components.widgets.ScreenState

internal class ErrorViewFactory(
    private val screenState: ScreenState<*>
) : (Context) -> ErrorView {

    override fun invoke(context: Context): ErrorView {
        return ErrorView(context, null).also {
            // The cast assumes an Error state; the screen builds this factory only in its Error
            // branch.
            val error = screenState as ScreenState.Error
            it.show(context.getString(error.reason), error.screenName)
            it.reloadableListener = error.reloadAction
        }
    }
}
