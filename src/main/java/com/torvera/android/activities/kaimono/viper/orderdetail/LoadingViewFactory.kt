/*
 * A singleton factory that builds a new FlyingPanProgressView for the given Context each time it
 * is invoked.
 */
package com.torvera.android.activities.kaimono.viper.orderdetail

import android.content.Context
import com.torvera.android.activities.ui.widget.FlyingPanProgressView
import kotlin.jvm.functions.Function1

private object LoadingViewFactory : Function1<Context, FlyingPanProgressView> {
    override fun invoke(context: Context) = FlyingPanProgressView(context)
}
