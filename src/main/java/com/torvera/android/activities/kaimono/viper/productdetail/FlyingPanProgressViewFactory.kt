/*
 * Supplies a function object that builds a new FlyingPanProgressView from any given Context,
 * usable wherever a view-factory lambda is expected.
 */
package com.torvera.android.activities.kaimono.viper.productdetail

import android.content.Context
import com.torvera.android.activities.ui.widget.FlyingPanProgressView

object FlyingPanProgressViewFactory : (Context) -> FlyingPanProgressView {
    override fun invoke(context: Context): FlyingPanProgressView {
        return FlyingPanProgressView(context)
    }
}
