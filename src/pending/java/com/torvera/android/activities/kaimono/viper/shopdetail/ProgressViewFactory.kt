/*
 * Creates the flying-pan progress view for a context, so it can serve as a view factory.
 */
package com.torvera.android.activities.kaimono.viper.shopdetail

import android.content.Context
import com.torvera.android.activities.ui.widget.FlyingPanProgressView

@Suppress("FunctionName")
private fun ProgressViewFactory(context: Context) = FlyingPanProgressView(context)
