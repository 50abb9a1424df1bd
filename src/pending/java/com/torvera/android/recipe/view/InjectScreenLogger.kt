/*
 * Resolves a ScreenLogger from the Koin scope belonging to the given ComponentCallbacks each time
 * it is invoked, using the optional qualifier to pick a definition and forwarding the parameters.
 */
package com.torvera.android.recipe.view

import android.content.ComponentCallbacks
import logging.ScreenLogger
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectScreenLogger(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ScreenLogger> {
    override fun invoke(): ScreenLogger = callbacks.getKoinScope().get(
        ScreenLogger::class,
        qualifier,
        parameters
    )
}
