/*
 * Builds an ErrorView for a given Context from the held screen state, resolving the error's reason
 * string resource and passing it, the state and the view to u_2.c.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import android.content.Context
import com.torvera.android.activities.ui.widget.ErrorView
import com.torvera.android.activities.ui.widget.ScreenState
import e0.u_2

class ErrorViewContent(
    private val screenState: ScreenState
) : (Context) -> ErrorView {
    override fun invoke(context: Context): ErrorView {
        return ErrorView(context, null).apply {
            (screenState as ScreenState.Error).also {
                u_2.c(it, this, context.getString(it.reason))
            }
        }
    }
}
