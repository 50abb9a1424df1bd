/*
 * Builds an ErrorView that shows the error's reason and screen name and retries through its reload
 * action.
 */
package com.torvera.android.activities.trend.viper.kondate

import android.content.Context

import com.torvera.android.activities.ui.components.widgets.ErrorView
import com.torvera.android.activities.ui.components.widgets.ScreenState

internal class KondateErrorViewFactory(
    private val screenState: ScreenState<PremiumKondateContract.Kondate>
) : (Context) -> ErrorView {
    override fun invoke(context: Context): ErrorView {
        return ErrorView(context, null).apply {
            // The cast throws unless the state is ScreenState.Error, so build this only for Error
            // states.
            val errorState = screenState as ScreenState.Error
            show(context.getString(errorState.reason), errorState.screenName)
            reloadableListener = errorState.reloadAction
        }
    }
}
