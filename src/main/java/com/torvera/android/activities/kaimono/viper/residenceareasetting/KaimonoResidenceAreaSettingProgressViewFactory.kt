/*
 * A singleton factory; every call creates a new FlyingPanProgressView for the given context.
 */
package com.torvera.android.activities.kaimono.viper.residenceareasetting

import android.content.Context
import com.torvera.android.activities.ui.widget.FlyingPanProgressView

internal object KaimonoResidenceAreaSettingProgressViewFactory :
    (Context) -> FlyingPanProgressView {
    override fun invoke(context: Context) = FlyingPanProgressView(context)
}
