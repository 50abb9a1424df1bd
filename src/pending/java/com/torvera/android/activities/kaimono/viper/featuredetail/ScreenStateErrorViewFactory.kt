/*
 * Creates an ErrorView whose reason text is the string resource held by the captured
 * ScreenState.Error.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

import android.content.Context
import com.torvera.android.activities.ui.widget.ErrorView
import com.torvera.android.activities.ui.widget.ScreenState

class ScreenStateErrorViewFactory(
    private val screenState: ScreenState
) : (Context) -> ErrorView {
    override fun invoke(context: Context): ErrorView {
        return ErrorView(context).apply {
            // Throws ClassCastException unless screenState is ScreenState.Error; the cast also
            // lets reason be read on the next line.
            screenState as ScreenState.Error
            setReason(context.getString(screenState.reason))
        }
    }
}
