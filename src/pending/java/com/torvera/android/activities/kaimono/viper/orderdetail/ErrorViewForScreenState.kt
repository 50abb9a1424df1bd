/*
 * Builds an ErrorView for a Context and binds it to an error screen state, resolving the state's
 * reason string resource through that same Context.
 */
package com.torvera.android.activities.kaimono.viper.orderdetail

import android.content.Context
import com.torvera.android.activities.ui.widget.ErrorView
import com.torvera.android.activities.ui.widget.ScreenState
import errorview.ErrorViewBinder
import kotlin.jvm.functions.Function1

private class ErrorViewForScreenState(private val screenState: ScreenState.Error) : Function1<Context, ErrorView> {
    /**
     * The also call returns the new view after binding, so invoke yields an ErrorView that is
     * already bound.
     */
    override fun invoke(context: Context) = ErrorView(context)
        .also { errorView ->
            ErrorViewBinder.bind(
                screenState = screenState,
                errorView = errorView,
                errorReason = context.getString(screenState.reason)
            )
        }
}
