package com.torvera.android.activities.noseru.viper.noserutop

import android.content.Context

import com.torvera.android.activities.ui.components.widgets.ErrorView
import com.torvera.android.activities.ui.components.widgets.ScreenState

import errorview.bindErrorView

import messages.errorMessage

internal class ErrorViewFactory(private val screenState: ScreenState) : (Context) -> ErrorView {

    override operator fun invoke(context: Context) = ErrorView(context, null).let {
        // Must only be built from an Error state; any other state fails this cast when the view is
        // created.
        val error = screenState as ScreenState.Error
        bindErrorView(error, it, errorMessage(error, context, "getString(...)"))
        // let returns the block's last value, so the bound ErrorView is returned.
        it
    }
}
