/*
 * Shared factory that builds a new FlyingPanProgressView for the given Context on every call, with
 * no further setup.
 */
package com.torvera.android.activities.kaimono.viper.featuredetail

import android.content.Context
import com.torvera.android.activities.ui.widget.FlyingPanProgressView

object FlyingPanProgressViewFactory : (Context) -> FlyingPanProgressView {
    override fun invoke(context: Context): FlyingPanProgressView {
        return FlyingPanProgressView(context)
    }
}
