/*
 * Builds a new FlyingPanProgressView from each Context it is given and serves as a (Context) ->
 * View factory.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import android.content.Context
import com.torvera.android.activities.ui.widget.FlyingPanProgressView

private object FlyingPanProgressFactory : Function1<Context, FlyingPanProgressView> {
    override fun invoke(context: Context) =
        FlyingPanProgressView(context)
}
