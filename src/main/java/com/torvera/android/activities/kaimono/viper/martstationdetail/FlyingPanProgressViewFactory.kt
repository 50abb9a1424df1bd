/*
 * Supplies a new FlyingPanProgressView for each Context passed in, as a plain (Context) -> view
 * function.
 */
package com.torvera.android.activities.kaimono.viper.martstationdetail

import android.content.Context
import com.torvera.android.activities.ui.widget.FlyingPanProgressView

internal object FlyingPanProgressViewFactory : (Context) -> FlyingPanProgressView {
    override fun invoke(context: Context) = FlyingPanProgressView(context)
}
