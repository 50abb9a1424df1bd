/*
 * Creates an ErrorView bound to an error state, with its reason resource resolved through the
 * given Context.
 */
package com.torvera.android.activities.kaimono.viper.martstationdetail

import android.content.Context
import com.torvera.android.activities.ui.widget.ErrorView
import com.torvera.android.activities.ui.widget.ScreenState

internal class MartStationErrorViewFactory(private val screenState: ScreenState<*>) : (Context) -> ErrorView {
    /**
     * screenState must be a ScreenState.Error; any other state makes the cast throw.
     */
    override fun invoke(context: Context) = ErrorView(context, null).apply {
        (screenState as ScreenState.Error).let { ErrorView.bind(it, this, context.getString(it.reason)) }
    }
}
