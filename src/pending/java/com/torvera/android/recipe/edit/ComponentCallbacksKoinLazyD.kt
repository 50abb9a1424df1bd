/*
 * Looks up FeatureFlags in the Koin scope of the given component with the stored qualifier and
 * parameters. It repeats the lookup on each call instead of keeping the result.
 */
package com.torvera.android.recipe.edit

import android.content.ComponentCallbacks
import configuration.FeatureFlags
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ComponentCallbacksKoinLazyD(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> FeatureFlags {
    override operator fun invoke(): FeatureFlags {
        return callbacks.getKoinScope().get(
            clazz = FeatureFlags::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
