/*
 * Builds a fresh ErrorView for the given context and binds it to the screen state, using the
 * state's reason resource resolved to text through that context.
 */
package com.torvera.android.activities.kaimono.viper.residenceareasetting

import android.content.Context
import com.torvera.android.activities.ui.widget.ErrorView
import com.torvera.android.activities.ui.widget.ScreenState

internal class KaimonoResidenceAreaSettingErrorViewFactory(private val screenState: ScreenState<*>) :
    (Context) -> ErrorView {
    override fun invoke(context: Context): ErrorView {
        return ErrorView(context, null).also {
            // The screen state must be ScreenState.Error, since any other state makes this cast
            // throw ClassCastException before binding.
            ErrorView.bind(screenState as ScreenState.Error, it, context.getString(screenState.reason))
        }
    }
}
