/*
 * Singleton factory whose every call creates a new FlyingPanProgressView for the given Context.
 */
package com.torvera.android.activities.kaimono.viper.cart

import android.content.Context
import com.torvera.android.activities.ui.widget.FlyingPanProgressView

internal object FlyingPanProgressViewCreator : (Context) -> FlyingPanProgressView by { FlyingPanProgressView(it) }
