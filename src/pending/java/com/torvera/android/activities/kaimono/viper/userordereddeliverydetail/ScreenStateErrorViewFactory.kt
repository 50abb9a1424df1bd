/*
 * Builds an ErrorView whose message is the string resource held by an error screen state. The
 * state must be ScreenState.Error, because any other state makes the cast throw when the factory
 * is invoked.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import android.content.Context
import com.torvera.android.activities.ui.widget.ErrorView
import com.torvera.android.activities.ui.widget.ScreenState

private class ScreenStateErrorViewFactory(private val screenState: ScreenState) :
    Function1<Context, ErrorView> {
    override fun invoke(context: Context): ErrorView =
        ErrorView(context, null).apply {
            setError(
                ErrorCell(
                    message = context.getString((screenState as ScreenState.Error).reason)
                )
            )
        }
}
