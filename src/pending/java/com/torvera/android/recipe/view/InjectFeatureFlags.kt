/*
 * Looks up FeatureFlags in the Koin scope of the given ComponentCallbacks on every invocation,
 * passing the optional qualifier and parameters lambda straight to the scope's get.
 */
package com.torvera.android.recipe.view

import android.content.ComponentCallbacks
import features.FeatureFlags
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectFeatureFlags(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<FeatureFlags> {
    override fun invoke(): FeatureFlags = callbacks.getKoinScope().get(
        FeatureFlags::class,
        qualifier,
        parameters
    )
}
